package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType
import kotlin.random.Random

/** White noise: a new random voltage between -maxVoltage and +maxVoltage each time step. */
class NoiseVoltageModel : VoltageModel {
    private var value = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.NOISE

    override fun advanceTime() {
        value = (Random.nextDouble() * 2 - 1) * maxVoltage + offsetVoltage
    }

    override fun sourceVoltage(time: Double): Double = value
}
