package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/**
 * Current-controlled current source: a 0 V source from Va to Vb senses the control current I;
 * gain * I flows out of Vo2 and back in at Vo1. lastValues holds the last control and output
 * currents.
 */
class CCCSModel : VCCSModel {
    @JvmField var lastValues = DoubleArray(2)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.CCCS

    override fun outputTotal(): Int = 1

    override fun connects(i: Int, j: Int): Boolean = i == 0 && j == 1

    override fun stampMatrix() {
        solver.stampVoltageSource(getNode(0), getNode(1), terminals[0].voltageSourceIndex, 0.0)
        solver.stampMatrix(gain, getNode(2), sourceRow(0))
        solver.stampMatrix(-gain, getNode(3), sourceRow(0))
    }

    override fun computeCurrent() {}

    override fun setCurrent(vs: Int, current: Double) {
        controlCurrent = current
        outputCurrent = gain * current
    }

    override fun finishStep() {
        lastValues[0] = controlCurrent
        lastValues[1] = outputCurrent
    }
}
