/*
 * Drives output 0 of a sensor chip from the barometer. readSensors polls the pressure sensor and
 * skips the step when it gets no reading. While maxValue is negative, the first reading replaces
 * it with the sensor's reported maximum, which is then saved as max_pressure and copied.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.SensorType

/**
 * Chip with one output following the phone's barometer (hPa): pressure / maxValue x
 * maxOutputVoltage, within 0..maxOutputVoltage. A negative maxValue adopts the sensor's maximum.
 */
class PressureSensorModel : SensorChipModel {
    @JvmField var pressure = 0.0
    @JvmField var maxValue = -1.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.PRESSURE

    override fun readSensors() {
        val sd = pollSensor(SensorType.PRESSURE) ?: return
        pressure = sd.values[0].toDouble()
        if (maxValue < 0) maxValue = sd.maxValue
        // With maxValue 1100 hPa, maxOutputVoltage 5 and a reading of 1013 hPa, the output is
        // about 4.60 V; 0 and maxOutputVoltage are passed as the bounds.
        driveOutput(0, pressure / maxValue * maxOutputVoltage, 0.0, maxOutputVoltage)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_pressure", maxValue.toString())
    }

    override fun copy(): Model = (super.copy() as PressureSensorModel).also { it.maxValue = maxValue }
}
