/*
 * Models a two-state logic input as one voltage source from ground to its single terminal. The
 * source is set to lowValue when position is 0 and to highValue otherwise. stampMatrix writes the
 * chosen level into the solver, so a change of position or level takes effect at the next stamp.
 * The positional constructor sets the high level to 5 V and leaves the low level at 0 V, while the
 * JSON constructor leaves both to the base class.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BlankItem
import unnamed.LowLevelAttribute as LowValueAttribute
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.Point
import unnamed.Terminal

class LogicInputModel : BaseCircuitModel {
    var lowValue  = 0.0
    var highValue = 0.0
    var position  = 0

    constructor(xx: Int, yy: Int, angle: Int, flip: Boolean) : super(flip, xx, yy, angle, 0) {
        highValue = 5.0
    }
    constructor(json: ModelJson) : super(json)

    override fun voltageSourceCount(): Int = 1

    override fun componentType(): ComponentType = ComponentType.LOGIC_INPUT

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Terminal(xx + 64, yy)
    }

    override fun voltageDiff(): Double = terminals[0].voltage

    override fun isOff(): Boolean = position == 0

    override fun currentAt(point: Point): Double = current()

    /**
     * Every terminal index is reported as tied to ground, which matches the ground-referenced
     * source stamped below.
     */
    override fun hasGroundConnection(index: Int): Boolean = true

    override fun stampMatrix() {
        // Node 0 is the source's other side, so the terminal is held at lowValue when position is
        // 0 and at highValue for any other position.
        solver.stampVoltageSource(0, terminalNode(0), terminals[0].voltageSourceIndex, if (position == 0) lowValue else highValue)
    }

    override fun stepFinished() {
        // With position 1, the terminal's current is forced to zero after each step.
        if (position == 1) setCurrent(0, 0.0)
    }

    override fun isConnected(first: Int, second: Int): Boolean = position == 0

    override fun terminalCount(): Int = 1

    override fun onAttributeChanged(attribute: ModelAttribute) {
        // BlankItem carries the high level and LowValueAttribute the low level; any other
        // attribute only reaches the base class.
        when (attribute) {
            is BlankItem -> highValue = attribute.value
            is LowValueAttribute -> lowValue = attribute.value
        }
        super.onAttributeChanged(attribute)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("high_value", highValue.toString())
        put("low_value",  lowValue.toString())
        put("position",   position.toString())
    }

    /**
     * The list is built fresh rather than appended to the base attributes, so only the two levels
     * are offered, high first.
     */
    override fun attributes(): List<ModelAttribute> = listOf(BlankItem().apply { value = highValue }, LowValueAttribute().apply { value = lowValue })

    override fun copy(): Model = (super.copy() as LogicInputModel).also {
        it.highValue = highValue
        it.lowValue  = lowValue
        it.position  = position
    }
}
