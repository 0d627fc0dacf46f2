package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType

/** +maxVoltage for the first dutyCycle of each period, -maxVoltage for the rest. */
class SquareVoltageModel : VoltageModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.SQUARE

    override fun sourceVoltage(time: Double): Double = (if (cyclePosition(time) < dutyCycle) maxVoltage else -maxVoltage) + offsetVoltage
}
