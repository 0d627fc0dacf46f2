package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/** Frequency modulation: the carrier's frequency swings by +-deviation (Hz) with the signal. */
class FmModel : SignalRailModel {
    @JvmField var carrierFrequency = 1000.0
    @JvmField var signalFrequency = 40.0
    @JvmField var deviation = 200.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.FM

    override fun signal(time: Double): Double = maxOutputVoltage * Math.sin(
        2 * Math.PI * carrierFrequency * time + deviation / signalFrequency * Math.sin(2 * Math.PI * signalFrequency * time))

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
}
