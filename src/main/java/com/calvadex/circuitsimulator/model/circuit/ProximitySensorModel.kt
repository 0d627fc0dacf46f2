package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.SensorType
import unnamed.CompassDirection as Direction

/**
 * Chip with one output following the phone's proximity sensor (cm): distance / maxValue x
 * maxOutputVoltage, within 0..maxOutputVoltage; maxValue is the sensor's own range.
 */
class ProximitySensorModel : BaseChipModel {
    @JvmField var distance = 0.0
    @JvmField var maxOutputVoltage = 1.0
    @JvmField var maxValue = -1.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.PROXIMITY
    override fun terminalCount(): Int = 1

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Cell(xx + 96, yy, Direction.E, "OUT").apply { isOutput = true }
    }

    override fun readSensors() {
        val sd = pollSensor(SensorType.PROXIMITY) ?: return
        distance = sd.values[0].toDouble()
        if (maxValue < 0) maxValue = sd.maxValue
        driveOutput(0, distance / maxValue * maxOutputVoltage, 0.0, maxOutputVoltage)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_output_voltage", maxOutputVoltage.toString())
    }

    override fun copy(): Model = (super.copy() as ProximitySensorModel).also { it.maxOutputVoltage = maxOutputVoltage }
}
