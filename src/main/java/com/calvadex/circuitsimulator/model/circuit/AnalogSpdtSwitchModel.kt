/*
 * Re-reads the control voltage at every stamp, so the selected throw follows the latest solution.
 * computeCurrent then finds each throw's current from the same resistances, and pointCurrent
 * reports those currents by terminal position.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Point
import unnamed.Terminal
import com.calvadex.circuitsimulator.model.circuit.AnalogSpstSwitchModel.Companion.OFF_RESISTANCE
import com.calvadex.circuitsimulator.model.circuit.AnalogSpstSwitchModel.Companion.ON_RESISTANCE

/**
 * Analog changeover switch: the common terminal 0 is joined through ON_RESISTANCE to terminal 1,
 * or to terminal 2 while the control terminal 3 is above 2.5 V (switched); the other throw sees
 * OFF_RESISTANCE.
 */
class AnalogSpdtSwitchModel : BaseCircuitModel {
    @JvmField var switched = false
    /**
     * Index 0 is the current from the common terminal to terminal 1, and index 1 is the current to
     * terminal 2.
     */
    private val currents = DoubleArray(2)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.ANALOG_SPDT
    override fun terminalCount(): Int = 4

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y)
        terminals[1] = Terminal(x + 32, y + 32)
        terminals[2] = Terminal(x + 32, y - 32)
        terminals[3] = Terminal(x - 64, y + 64)
    }

    override fun isNonLinear(): Boolean = true
    /**
     * Control terminal 3 is not joined to any other terminal; the two throws and the common are.
     */
    override fun connects(i: Int, j: Int): Boolean = i != 3 && j != 3

    /**
     * If switched is false, throw 0 (terminal 1) gets ON_RESISTANCE and throw 1 gets
     * OFF_RESISTANCE. If switched is true, the two swap.
     */
    private fun resistance(throwIndex: Int) = if (switched == (throwIndex == 1)) ON_RESISTANCE else OFF_RESISTANCE

    override fun stamp() {
        switched = getVoltage(3) > 2.5
        for (k in 0..1) solver.stampResistor(resistance(k), getNode(0), getNode(k + 1))
    }

    override fun computeCurrent() {
        for (k in 0..1) currents[k] = (getVoltage(0) - getVoltage(k + 1)) / resistance(k)
        // The total current leaving the common terminal through both throws.
        currentValue = currents[0] + currents[1]
    }

    /** The current through the closed throw. */
    fun getSwitchCurrent(): Double = currents[if (switched) 1 else 0]

    override fun pointCurrent(uk: Point): Double = when (uk) {
        // The common terminal reports the negated total, so the three terminal currents sum to
        // zero.
        terminals[0].position -> -currentValue
        terminals[1].position -> currents[0]
        terminals[2].position -> currents[1]
        else -> 0.0
    }
}
