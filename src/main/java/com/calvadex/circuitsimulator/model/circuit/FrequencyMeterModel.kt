/*
 * Measures the frequency of the voltage across two pins that it leaves unconnected to each other.
 * Each updateState adds v times timeStep to an area. On a rise from at or below the running
 * average to above it, frequency becomes 1 / (the time since the last such crossing), and average
 * becomes that period's area divided by its length. Reset clears the reading and all timing state.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * Frequency meter: reads the voltage from terminal 0 to terminal 1 like a voltmeter and times its
 * rising crossings of the previous period's average; frequency = 1 / the time between the last two.
 */
class FrequencyMeterModel : BaseCircuitModel {
    @JvmField var frequency = 0.0
    private var lastVoltage = 0.0
    /**
     * A value of -1 means no crossing has been seen yet, so the first crossing only starts the
     * timing.
     */
    private var lastCrossing = -1.0
    private var average = 0.0
    private var area = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.FREQUENCY_METER
    override fun terminalCount(): Int = 2
    override fun isConnected(first: Int, second: Int): Boolean = false

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x, y - 64)
        terminals[1] = Terminal(x, y + 64)
    }

    override fun voltage(): Double = getVoltage(1) - getVoltage(0)

    override fun updateState() {
        val v = voltage()
        val time = solver.simTime
        area += v * solver.timeStep
        if (lastVoltage <= average && v > average) {
            if (lastCrossing >= 0 && time > lastCrossing) {
                frequency = 1 / (time - lastCrossing)
                // Example: crossings at 0.010 s and 0.012 s give 500 Hz. An area of 0.006 V·s over
                // that 0.002 s sets the average to 3 V.
                average = area / (time - lastCrossing)
            }
            lastCrossing = time
            area = 0.0
        }
        lastVoltage = v
    }

    override fun reset() {
        super.reset()
        frequency = 0.0
        lastVoltage = 0.0
        lastCrossing = -1.0
        average = 0.0
        area = 0.0
    }
}
