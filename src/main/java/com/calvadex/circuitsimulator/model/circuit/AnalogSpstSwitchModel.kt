/*
 * Switch between terminals 0 and 1 that stamp() re-stamps on every iteration as a resistor chosen
 * from the voltage on control terminal 2. computeCurrent() reuses the same isOpen flag, so the
 * current always matches the resistance last stamped.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * Analog switch: terminals 0 and 1 are joined through ON_RESISTANCE while the control terminal 2
 * is above 2.5 V, else through OFF_RESISTANCE (isOpen).
 */
class AnalogSpstSwitchModel : BaseCircuitModel {
    @JvmField var isOpen = true

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.ANALOG_SPST
    override fun terminalCount(): Int = 3

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y)
        terminals[1] = Terminal(x + 64, y)
        terminals[2] = Terminal(x, y - 64)
    }

    override fun isNonLinear(): Boolean = true
    /**
     * Control pin 2 is joined to neither signal pin, so only the pair 0-1 counts as connected.
     */
    override fun connects(i: Int, j: Int): Boolean = i != 2 && j != 2

    override fun stamp() {
        // Exactly 2.5 V still counts as open: 3 V gives 20 ohms, 1 V gives 1e10 ohms.
        isOpen = getVoltage(2) <= 2.5
        solver.stampResistor(if (isOpen) OFF_RESISTANCE else ON_RESISTANCE, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        currentValue = (getVoltage(0) - getVoltage(1)) / (if (isOpen) OFF_RESISTANCE else ON_RESISTANCE)
    }

    internal companion object {
        const val ON_RESISTANCE = 20.0
        const val OFF_RESISTANCE = 1e10
    }
}
