/*
 * A sensor chip with one output that tracks relative humidity. readSensors returns without driving
 * the output when no humidity reading is available.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.SensorType

/**
 * Chip with one output following the phone's relative humidity (%): humidity / maxValue (100 %) x
 * maxOutputVoltage, within 0..maxOutputVoltage.
 */
class HumiditySensorModel : SensorChipModel {
    @JvmField var humidity = 0.0
    @JvmField var maxValue = 100.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.HUMIDITY

    override fun readSensors() {
        val sd = pollSensor(SensorType.HUMIDITY) ?: return
        humidity = sd.values[0].toDouble()
        // Example: 45 % with maxOutputVoltage 5 V gives 2.25 V. The result is clamped to
        // 0..maxOutputVoltage.
        driveOutput(0, humidity / maxValue * maxOutputVoltage, 0.0, maxOutputVoltage)
    }
}
