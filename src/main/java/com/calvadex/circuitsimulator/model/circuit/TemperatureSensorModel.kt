package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.SensorDataSink
import unnamed.SensorType
import unnamed.CompassDirection as Direction

/**
 * Chip with one output whose voltage follows the phone's ambient temperature (°C): temperature /
 * maxValue x maxOutputVoltage, kept within +/- maxOutputVoltage.
 */
class TemperatureSensorModel : SensorChipModel {
    @JvmField var temperature = 0.0
    @JvmField var maxValue = 25.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.TEMPERATURE

    override fun readSensors() {
        val sd = pollSensor(SensorType.AMBIENT_TEMPERATURE) ?: return
        temperature = sd.values[0].toDouble()
        driveOutput(0, temperature / maxValue * maxOutputVoltage, -maxOutputVoltage, maxOutputVoltage)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_temperature", maxValue.toString())
    }

    override fun copy(): Model = (super.copy() as TemperatureSensorModel).also { it.maxValue = maxValue }
}

/**
 * Chip with one output (OUT, east) following a phone sensor, up to maxOutputVoltage (the humidity,
 * pressure, proximity and temperature sensors).
 */
abstract class SensorChipModel : BaseChipModel {
    @JvmField var maxOutputVoltage = 1.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun terminalCount(): Int = 1

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Cell(xx + 96, yy, Direction.E, "OUT").apply { isOutput = true }
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_output_voltage", maxOutputVoltage.toString())
    }

    override fun copy(): Model = (super.copy() as SensorChipModel).also { it.maxOutputVoltage = maxOutputVoltage }
}

/**
 * The reading of a phone sensor, taken as the light sensor takes it: null while the sensor is
 * off, or on but not yet delivering (the poll then only starts it).
 */
internal fun BaseCircuitModel.pollSensor(type: SensorType): SensorDataSink? {
    if (!controller.isEnabledFor(type)) return null
    val sd = controller.registry.getSensorSource(type)
    return if (controller.isSelectedFor(type)) sd else null
}

/** Drives the output pin [pin] to [value] kept within [low, high]. */
internal fun BaseChipModel.driveOutput(pin: Int, value: Double, low: Double, high: Double) =
    solver.updateVoltageSource(terminals[pin].voltageSourceIndex, value.coerceIn(low, high))
