/*
 * Models a one-pin voltage source whose value a subclass defines as a function of simulated time.
 * stampMatrix places a variable source from ground to the pin, and stampRightSide writes the value
 * signal(simTime) into that source. maxOutputVoltage is read from the saved properties, written
 * back when saving, and carried over by copy.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * A one-pin signal source (AM, FM, antenna, audio input): a voltage source from ground to its
 * pin, set each iteration to signal(simTime); the signal peaks at maxOutputVoltage.
 */
abstract class SignalRailModel : BaseCircuitModel {
    @JvmField var maxOutputVoltage = 5.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        // Field initialisers run before this body, so a missing key falls back to 5.0.
        maxOutputVoltage = json.number("max_output_voltage", maxOutputVoltage)
    }

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x, y - 32).also { it.isOutput = true })
    }

    override fun outputTotal(): Int = 1

    override fun reachesSource(index: Int): Boolean = true

    abstract fun signal(time: Double): Double

    override fun stampMatrix() {
        // Node 0 is ground, so the source's value is the pin voltage itself. The value is filled
        // in separately by stampRightSide.
        solver.stampVariableVoltageSource(0, getNode(0), terminals[0].voltageSourceIndex)
    }

    override fun stampRightSide() {
        solver.updateVoltageSource(terminals[0].voltageSourceIndex, signal(solver.simTime))
    }

    override fun voltage(): Double = getVoltage(0)

    /**
     * The sign is flipped, so voltage 5 and current -0.1 report 0.5.
     */
    override fun getTotalPower(): Double = -voltage() * current

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["max_output_voltage"] = maxOutputVoltage.toString() }

    override fun copy(): Model = (super.copy() as SignalRailModel).also { it.maxOutputVoltage = maxOutputVoltage }
}
