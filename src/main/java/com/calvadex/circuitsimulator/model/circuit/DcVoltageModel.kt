/*
 * Gives VoltageModel a DC waveform: sourceVoltage ignores the time and returns maxVoltage, so the
 * output stays at that level for the whole run.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType

/** A constant voltage: maxVoltage. */
class DcVoltageModel : VoltageModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.DC

    override fun sourceVoltage(time: Double): Double = maxVoltage
}
