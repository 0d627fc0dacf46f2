/*
 * Models a spark gap as a resistor with hysteresis. updateConduction sets the conducting flag from
 * the last solved voltage and current. advanceTime turns that flag into the resistance used at the
 * next step, so a switch takes effect one step later. The four thresholds are saved, copied and
 * edited through property attributes, and reset clears the flag.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.OnResistanceAttribute
import unnamed.OhmUnit
import unnamed.VoltageAttribute
import unnamed.CurrentAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/**
 * Spark gap: offResistance until the voltage across it exceeds breakdownVoltage, then
 * onResistance until the current falls below holdCurrent.
 */
class SparkGapModel : ResistorModel {
    @JvmField var onResistance = 1000.0
    @JvmField var offResistance = 1e9
    @JvmField var breakdownVoltage = 1000.0
    @JvmField var holdCurrent = 0.001
    @JvmField var conducting = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        // A newly placed gap starts open, at offResistance.
        resistance = offResistance
    }

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.SPARK_GAP

    override fun isNonLinear(): Boolean = true

    override fun advanceTime() {
        resistance = if (conducting) onResistance else offResistance
    }

    override fun updateConduction() {
        // The hold check runs first, so breakdown wins when both apply: 2000 V across the gap with
        // 0.0005 A flowing still ends conducting.
        if (Math.abs(current) < holdCurrent) conducting = false
        if (Math.abs(voltage()) > breakdownVoltage) conducting = true
    }

    override fun reset() {
        super.reset()
        conducting = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["r_on"] = onResistance.toString()
        it["r_off"] = offResistance.toString()
        it["breakdown_voltage"] = breakdownVoltage.toString()
        it["hold_current"] = holdCurrent.toString()
    }

    override fun copy(): Model = (super.copy() as SparkGapModel).also {
        it.onResistance = onResistance
        it.offResistance = offResistance
        it.breakdownVoltage = breakdownVoltage
        it.holdCurrent = holdCurrent
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += OnResistanceAttribute().valued(onResistance)
        it += OhmUnit().valued(offResistance)
        it += VoltageAttribute().valued(breakdownVoltage)
        it += CurrentAttribute().valued(holdCurrent)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is OnResistanceAttribute -> onResistance = property.value
            is OhmUnit -> offResistance = property.value
            is VoltageAttribute -> breakdownVoltage = property.value
            is CurrentAttribute -> holdCurrent = property.value
        }
        // The base class still receives every attribute, including the ones handled above.
        super.applyProperty(property)
    }
}
