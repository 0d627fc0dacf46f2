/*
 * Models a one-terminal logic output whose reading is the voltage at its terminal, with a
 * threshold kept as an editable, saved and copied setting. The positional constructor sets the
 * threshold to 2.5 V. No voltage source is declared, and isConnected reports no path between any
 * pair of terminals.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.Terminal
import unnamed.ThresholdAttribute

class LogicOutputModel : BaseCircuitModel {
    var threshold = 0.0

    constructor(xx: Int, yy: Int, angle: Int, flip: Boolean) : super(flip, xx, yy, angle, 0) {
        threshold = 2.5
    }
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.LOGIC_OUTPUT

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Terminal(xx + 64, yy)
    }

    override fun voltageDiff(): Double = terminals[0].voltage
    override fun isConnected(first: Int, second: Int): Boolean = false
    override fun terminalCount(): Int = 1
    override fun onAttributeChanged(attribute: ModelAttribute) {
        if (attribute is ThresholdAttribute) threshold = attribute.value
        super.onAttributeChanged(attribute)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("threshold", threshold.toString())
    }

    /**
     * This list replaces the base attributes rather than extending them, so only the threshold, in
     * volts, is offered.
     */
    override fun attributes(): List<ModelAttribute> = listOf(ThresholdAttribute("V").apply { value = threshold })

    override fun copy(): Model = (super.copy() as LogicOutputModel).also {
        it.threshold = threshold
    }
}
