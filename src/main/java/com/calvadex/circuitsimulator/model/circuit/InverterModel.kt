package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/**
 * Inverter: input at x - 64, output at x + 96. The output moves toward highVoltage or 0 V by at
 * most slewRate (V/ns) per second of simulated time, so a fast edge takes a few steps.
 */
class InverterModel : GateModel {
    @JvmField var slewRate = 0.5
    private var lastOutput = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.INVERTER
    override val inputCount: Int get() = 1
    override val inverted: Boolean get() = true
    override fun logic(inputs: BooleanArray): Boolean = inputs[0]

    override fun outputVoltage(high: Boolean): Double {
        val maxStep = slewRate * 1e9 * solver.timeStep
        return lastOutput + ((if (high) highVoltage else 0.0) - lastOutput).coerceIn(-maxStep, maxStep)
    }

    override fun updateState() {
        lastOutput = output.voltage
    }

    override fun reset() {
        super.reset()
        lastOutput = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("slew_rate", slewRate.toString())
        put("high_voltage", highVoltage.toString())
    }

    override fun copy(): Model = (super.copy() as InverterModel).also {
        it.slewRate = slewRate
        it.highVoltage = highVoltage
    }
}
