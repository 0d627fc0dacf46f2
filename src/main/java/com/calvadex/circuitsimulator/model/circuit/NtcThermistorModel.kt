package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.LabelAttribute
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.SensorType

/**
 * NTC thermistor, beta model: R(T) = R25 * exp(beta * (1/T - 1/T25)) in kelvin, beta from the
 * resistances at 25 and 50 degrees Celsius. With useSensor the temperature follows the phone's
 * ambient temperature sensor each time step.
 */
class NtcThermistorModel : ResistorModel {
    @JvmField var temperature = 21.0
    @JvmField var resistanceAt25 = 10000.0
    @JvmField var resistanceAt50 = 3605.0
    @JvmField var kelvinOffset = 273.15
    @JvmField var referenceTemperature = 298.15
    @JvmField var useSensor = false
    @JvmField var beta = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        beta = computeBeta()
        resistance = resistanceAt(temperature)
    }

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.NTC_THERMISTOR

    override fun isNonLinear(): Boolean = useSensor

    override fun advanceTime() {
        if (!useSensor) return
        val reading = pollSensor(SensorType.AMBIENT_TEMPERATURE)?.values as? FloatArray ?: return
        temperature = reading[0].toDouble()
        resistance = resistanceAt(temperature)
    }

    fun computeBeta(): Double =
        Math.log(resistanceAt25 / resistanceAt50) / (1 / referenceTemperature - 1 / (50 + kelvinOffset))

    /** The resistance at a temperature in degrees Celsius. */
    fun resistanceAt(celsius: Double): Double =
        resistanceAt25 * Math.exp(beta * (1 / (celsius + kelvinOffset) - 1 / referenceTemperature))

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["resistance_at_25"] = resistanceAt25.toString()
        it["resistance_at_50"] = resistanceAt50.toString()
        it["use_sensor"] = useSensor.toString()
        it["temperature"] = temperature.toString()
    }

    /** An edited resistance scales the curve (R25 and R50 alike, beta kept) to pass through it at this temperature. */
    override fun applyProperty(property: ModelAttribute) {
        if (property is LabelAttribute) {
            val scale = property.value / resistanceAt(temperature)
            resistanceAt25 *= scale
            resistanceAt50 *= scale
        }
        super.applyProperty(property)
    }

    override fun copy(): Model = (super.copy() as NtcThermistorModel).also {
        it.resistanceAt25 = resistanceAt25
        it.resistanceAt50 = resistanceAt50
        it.useSensor = useSensor
        it.temperature = temperature
        it.beta = beta
        it.resistance = resistance
    }
}
