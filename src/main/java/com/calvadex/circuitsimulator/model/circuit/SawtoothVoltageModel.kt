/*
 * Generates a sawtooth wave: a cyclePosition of 0 gives -maxVoltage, 0.5 gives 0, and values near
 * 1 approach +maxVoltage, each shifted by offsetVoltage.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.WaveformType

/** A ramp from -maxVoltage to +maxVoltage each period. */
class SawtoothVoltageModel : VoltageModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val waveformType: WaveformType get() = WaveformType.SAWTOOTH

    override fun sourceVoltage(time: Double): Double = maxVoltage * (2 * cyclePosition(time) - 1) + offsetVoltage
}
