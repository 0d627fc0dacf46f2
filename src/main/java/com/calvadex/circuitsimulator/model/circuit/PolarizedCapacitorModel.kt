/*
 * Adds a reverse-voltage limit to CapacitorModel: after each step, finishStep compares the
 * capacitor voltage with -maxReverseVoltage and reports error 13 to the solver. The limit is saved
 * under max_reverse_voltage, copied, and shown and edited through CapNegativeVoltageAttribute.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.CapNegativeVoltageAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/** Terminal 0 is the plus plate; a reverse voltage above maxReverseVoltage stops the run (error 13). */
class PolarizedCapacitorModel : CapacitorModel {
    @JvmField var maxReverseVoltage = 1.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.POLARIZED_CAPACITOR

    override fun finishStep() {
        // The test is strict: with the default 1.0, -1.2 V raises the error but exactly -1.0 V
        // does not.
        if (voltage() < -maxReverseVoltage) solver.setError(13, this, null)
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["max_reverse_voltage"] = maxReverseVoltage.toString() }

    override fun copy(): Model = (super.copy() as PolarizedCapacitorModel).also { it.maxReverseVoltage = maxReverseVoltage }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += CapNegativeVoltageAttribute().valued(maxReverseVoltage)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is CapNegativeVoltageAttribute -> maxReverseVoltage = property.value
        }
        // Every attribute, including the limit, is also passed on to CapacitorModel's handling.
        super.applyProperty(property)
    }
}
