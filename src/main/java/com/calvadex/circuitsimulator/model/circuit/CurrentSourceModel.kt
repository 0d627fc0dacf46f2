/*
 * A two-pin current source that stamps currentValue, in amperes, into the solver's matrix as a
 * fixed current between node 0 and node 1. It starts at 0.01 A, or reads "current" from JSON with
 * the same default. The value is kept through reset, copy, serialization and the property editor.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.CurrentAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/** A constant current (currentValue, in amperes) driven out of terminal 1, back in at terminal 0. */
class CurrentSourceModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0) {
        currentValue = 0.01
    }

    constructor(json: ModelJson) : super(json) {
        currentValue = json.number("current", 0.01)
    }

    override val componentType: ComponentType get() = ComponentType.CURRENT_SOURCE

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun stampMatrix() {
        solver.stampCurrentSource(currentValue, getNode(0), getNode(1))
    }

    override fun reset() {
        // The set current is saved before super.reset() and restored after it, so a reset cannot
        // change the source's value.
        val keep = currentValue
        super.reset()
        currentValue = keep
    }

    /**
     * Power is the voltage difference across the terminals times the current: 0.01 A with 5 V from
     * terminal 0 to terminal 1 gives 0.05 W.
     */
    override fun getTotalPower(): Double = (getVoltage(0) - getVoltage(1)) * current

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["current"] = currentValue.toString() }

    override fun copy(): Model = (super.copy() as CurrentSourceModel).also { it.currentValue = currentValue }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += CurrentAttribute().valued(currentValue)
    }

    override fun applyProperty(property: ModelAttribute) {
        // A new current calls notifyChanged(true), and every property still passes on to
        // super.applyProperty.
        when (property) {
            is CurrentAttribute -> { currentValue = property.value; notifyChanged(true) }
        }
        super.applyProperty(property)
    }
}
