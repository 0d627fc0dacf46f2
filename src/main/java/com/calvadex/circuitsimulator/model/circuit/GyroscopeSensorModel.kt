/*
 * A chip with three output pins, X, Y and Z, on its east side, 64 apart. readSensors polls the
 * gyroscope and returns without driving anything when no reading is available. Otherwise it stores
 * the three rates, adopts the sensor's maximum while maxValue is still negative, and drives each
 * output to rate / maxValue times maxOutputVoltage, clamped to plus or minus maxOutputVoltage.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.SensorType
import unnamed.CompassDirection as Direction

/**
 * Outputs X, Y and Z follow the phone's rotation rates (rad/s): rate / maxValue x
 * maxOutputVoltage, within +/- maxOutputVoltage. A negative maxValue adopts the sensor's maximum.
 */
class GyroscopeSensorModel : BaseChipModel {
    @JvmField var angularVelocity = FloatArray(3)
    @JvmField var maxOutputVoltage = 1.0
    /**
     * A value of -1 means not yet known. The first reading replaces it with the sensor's maximum,
     * and after that it is kept, serialized and copied as set.
     */
    @JvmField var maxValue = -1.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.GYROSCOPE
    override fun terminalCount(): Int = 3

    override fun setupTerminals(xx: Int, yy: Int) {
        // X sits at yy + 64, Y at yy and Z at yy - 64.
        for ((i, name) in listOf("X", "Y", "Z").withIndex()) terminals[i] = Cell(xx + 96, yy + 64 - 64 * i, Direction.E, name).apply { isOutput = true }
    }

    override fun readSensors() {
        val sd = pollSensor(SensorType.GYROSCOPE) ?: return
        angularVelocity = sd.values.copyOf(3)
        if (maxValue < 0) maxValue = sd.maxValue
        // Example: 2 rad/s with maxValue 4 and 1 V gives 0.5 V, while 5 rad/s gives 1.25 V, which
        // is clamped to 1 V.
        for (i in 0..2) driveOutput(i, angularVelocity[i] / maxValue * maxOutputVoltage, -maxOutputVoltage, maxOutputVoltage)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_output_voltage", maxOutputVoltage.toString())
        put("max_rotation_rate", maxValue.toString())
    }

    override fun copy(): Model = (super.copy() as GyroscopeSensorModel).also {
        it.maxOutputVoltage = maxOutputVoltage
        it.maxValue = maxValue
    }
}
