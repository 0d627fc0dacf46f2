/*
 * Makes the inherited diode break down in reverse. Every path that sets the breakdown voltage
 * (both constructors, the attribute and copy) goes through setBreakdown, which also recomputes the
 * diode's coefficients.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.ModelAttribute
import unnamed.Model
import unnamed.VoidAttribute

/** A diode that also conducts backwards past its breakdown voltage (diode.reverseVoltage, 5.6 V to start). */
class ZenerModel : DiodeModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        setBreakdown(5.6)
    }

    constructor(json: ModelJson) : super(json) {
        setBreakdown(json.number("breakdown_voltage", 5.6))
    }

    override val componentType: ComponentType get() = ComponentType.ZENER

    fun setBreakdown(voltage: Double) {
        // The coefficients are recomputed right after, so they match the new reverseVoltage.
        diode.reverseVoltage = voltage
        diode.updateCoefficients()
    }

    override fun getProperties(): MutableList<ModelAttribute> =
        super.getProperties().also { it += VoidAttribute().valued(diode.reverseVoltage) }

    override fun applyProperty(property: ModelAttribute) {
        if (property is VoidAttribute) setBreakdown(property.value)
        super.applyProperty(property)
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["breakdown_voltage"] = diode.reverseVoltage.toString() }

    /**
     * The copy's breakdown is set through setBreakdown rather than the field, so its coefficients
     * are recomputed too.
     */
    override fun copy(): Model = (super.copy() as ZenerModel).also { it.setBreakdown(diode.reverseVoltage) }
}
