package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType

/** maxVoltage for the first dutyCycle of each period, 0 for the rest. */
class PulseVoltageModel : VoltageModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.PULSE

    override fun sourceVoltage(time: Double): Double = (if (cyclePosition(time) < dutyCycle) maxVoltage else 0.0) + offsetVoltage
}
