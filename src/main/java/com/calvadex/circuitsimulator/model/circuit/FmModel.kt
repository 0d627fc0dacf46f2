/*
 * A signal-rail source whose output is a sine of amplitude maxOutputVoltage. Its phase is the
 * carrier phase plus deviation / signalFrequency times sin(2 pi signalFrequency t). The carrier,
 * signal and deviation frequencies start at 1000, 40 and 200 Hz. They are carried through
 * serialization, copy and the property list, and applyProperty maps HertzUnit to the carrier,
 * Hertz to the signal and MaxOutAttribute to the amplitude.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.HertzUnit
import unnamed.Hertz
import unnamed.MaxOutAttribute
import unnamed.DeviationFrequencyAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/** Frequency modulation: the carrier's frequency swings by +-deviation (Hz) with the signal. */
class FmModel : SignalRailModel {
    @JvmField var carrierFrequency = 1000.0
    @JvmField var signalFrequency = 40.0
    /**
     * Peak frequency swing in Hz. With the defaults the modulation index is 200 / 40 = 5 radians
     * of phase.
     */
    @JvmField var deviation = 200.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.FM

    /** With no signal (0 Hz) the phase term's limit holds the carrier at carrier + deviation. */
    override fun signal(time: Double): Double = maxOutputVoltage * Math.sin(
        2 * Math.PI * carrierFrequency * time + if (signalFrequency == 0.0) 2 * Math.PI * deviation * time
            else deviation / signalFrequency * Math.sin(2 * Math.PI * signalFrequency * time))

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["carrier_frequency"] = carrierFrequency.toString()
        it["signal_frequency"] = signalFrequency.toString()
        it["deviation_frequency"] = deviation.toString()
    }

    override fun copy(): Model = (super.copy() as FmModel).also {
        it.carrierFrequency = carrierFrequency
        it.signalFrequency = signalFrequency
        it.deviation = deviation
    }

    /**
     * Entries are appended after the base list in this order: carrier, signal, deviation,
     * amplitude.
     */
    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += HertzUnit().valued(carrierFrequency)
        it += Hertz().valued(signalFrequency)
        it += DeviationFrequencyAttribute().valued(deviation)
        it += MaxOutAttribute().valued(maxOutputVoltage)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is HertzUnit -> carrierFrequency = property.value
            is Hertz -> signalFrequency = property.value
            is DeviationFrequencyAttribute -> deviation = property.value
            is MaxOutAttribute -> maxOutputVoltage = property.value
        }
        // The property goes on to super even when one of the branches above matched it.
        super.applyProperty(property)
    }
}
