/*
 * Produces an amplitude-modulated signal for SignalRailModel from two frequencies and
 * maxOutputVoltage. The frequencies leave through serializeProperties, copy and getProperties, and
 * come back through applyProperty.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.HertzUnit
import unnamed.Hertz
import unnamed.MaxOutAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/** Amplitude modulation: a carrier whose amplitude follows (1 + sin(signal)) / 2. */
class AmModel : SignalRailModel {
    @JvmField var carrierFrequency = 1000.0
    @JvmField var signalFrequency = 40.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.AM

    /**
     * When the signal sine is at +1 the carrier swings fully to +/- maxOutputVoltage, and at -1
     * its amplitude is 0, so the output never leaves +/- maxOutputVoltage.
     */
    override fun signal(time: Double): Double =
        maxOutputVoltage * (Math.sin(2 * Math.PI * signalFrequency * time) + 1) / 2 * Math.sin(2 * Math.PI * carrierFrequency * time)

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["carrier_frequency"] = carrierFrequency.toString()
        it["signal_frequency"] = signalFrequency.toString()
    }

    override fun copy(): Model = (super.copy() as AmModel).also {
        it.carrierFrequency = carrierFrequency
        it.signalFrequency = signalFrequency
    }

    /**
     * HertzUnit carries the carrier frequency and Hertz the signal frequency. applyProperty must
     * keep this same pairing.
     */
    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += HertzUnit().valued(carrierFrequency)
        it += Hertz().valued(signalFrequency)
        it += MaxOutAttribute().valued(maxOutputVoltage)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is HertzUnit -> carrierFrequency = property.value
            is Hertz -> signalFrequency = property.value
            is MaxOutAttribute -> maxOutputVoltage = property.value
        }
        // Every property, matched above or not, is still passed to the superclass so that it can
        // apply its own.
        super.applyProperty(property)
    }
}
