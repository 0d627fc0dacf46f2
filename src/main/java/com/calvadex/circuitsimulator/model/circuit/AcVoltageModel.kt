/*
 * Supplies the AC waveform that VoltageModel asks for through sourceVoltage.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType

/** A sine wave. */
class AcVoltageModel : VoltageModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.AC

    /**
     * For example, cyclePosition 0.25 gives maxVoltage + offsetVoltage, and 0.75 gives
     * offsetVoltage - maxVoltage.
     */
    override fun sourceVoltage(time: Double): Double = maxVoltage * Math.sin(2 * Math.PI * cyclePosition(time)) + offsetVoltage
}
