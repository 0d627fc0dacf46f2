package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType

/** A triangle wave: from -maxVoltage up to +maxVoltage in the first half period and back. */
class TriangleVoltageModel : VoltageModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.TRIANGLE

    override fun sourceVoltage(time: Double): Double = cyclePosition(time).let { x -> maxVoltage * (if (x < 0.5) 4 * x - 1 else 3 - 4 * x) } + offsetVoltage
}
