package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.SensorType
import unnamed.CompassDirection as Direction

/**
 * Chip with one output following the phone's relative humidity (%): humidity / maxValue (100 %) x
 * maxOutputVoltage, within 0..maxOutputVoltage.
 */
class HumiditySensorModel : BaseChipModel {
    @JvmField var humidity = 0.0
    @JvmField var maxOutputVoltage = 1.0
    @JvmField var maxValue = 100.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.HUMIDITY
    override fun terminalCount(): Int = 1

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Cell(xx + 96, yy, Direction.E, "OUT").apply { isOutput = true }
    }

    override fun readSensors() {
        val sd = pollSensor(SensorType.HUMIDITY) ?: return
        humidity = sd.values[0].toDouble()
        driveOutput(0, humidity / maxValue * maxOutputVoltage, 0.0, maxOutputVoltage)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_output_voltage", maxOutputVoltage.toString())
    }

    override fun copy(): Model = (super.copy() as HumiditySensorModel).also { it.maxOutputVoltage = maxOutputVoltage }
}
