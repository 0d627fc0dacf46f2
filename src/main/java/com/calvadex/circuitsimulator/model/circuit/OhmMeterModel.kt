/*
 * Measures resistance with a constant 1 mA current source between its two terminals. stampMatrix
 * adds the source, computeCurrent reports the fixed current, updateState turns the resulting
 * voltage into a reading, and reset zeroes it.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * Ohmmeter: drives a 1 mA test current out of terminal 1 through the circuit back into terminal
 * 0 and reads resistance = (V1 - V0) / 1 mA.
 */
class OhmMeterModel : BaseCircuitModel {
    @JvmField var resistance = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.OHMMETER
    override fun terminalCount(): Int = 2

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x, y - 64)
        terminals[1] = Terminal(x, y + 64)
    }

    override fun stampMatrix() = solver.stampCurrentSource(TEST_CURRENT, getNode(0), getNode(1))

    override fun computeCurrent() {
        currentValue = TEST_CURRENT
    }

    /**
     * A 2 V difference reads 2000 Ohm; the sign follows V1 - V0.
     */
    override fun updateState() {
        resistance = (getVoltage(1) - getVoltage(0)) / TEST_CURRENT
    }

    override fun reset() {
        super.reset()
        resistance = 0.0
    }

    private companion object {
        const val TEST_CURRENT = 0.001
    }
}
