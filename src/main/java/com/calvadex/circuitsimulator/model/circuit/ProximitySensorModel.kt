package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.SensorType

/**
 * Chip with one output following the phone's proximity sensor (cm): distance / maxValue x
 * maxOutputVoltage, within 0..maxOutputVoltage; maxValue is the sensor's own range.
 */
class ProximitySensorModel : SensorChipModel {
    @JvmField var distance = 0.0
    @JvmField var maxValue = -1.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.PROXIMITY

    override fun readSensors() {
        val sd = pollSensor(SensorType.PROXIMITY) ?: return
        distance = sd.values[0].toDouble()
        if (maxValue < 0) maxValue = sd.maxValue
        driveOutput(0, distance / maxValue * maxOutputVoltage, 0.0, maxOutputVoltage)
    }
}
