package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/**
 * Current-controlled voltage source: a 0 V source from Va to Vb senses the control current I;
 * Vo1 - Vo2 = gain * I. lastValues holds the last control and output currents.
 */
class CCVSModel : VCCSModel {
    @JvmField var lastValues = DoubleArray(2)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.CCVS

    override fun outputTotal(): Int = 2

    override fun connects(i: Int, j: Int): Boolean = (i == 0 && j == 1) || (i == 2 && j == 3)

    override fun stampMatrix() {
        solver.stampVoltageSource(getNode(0), getNode(1), terminals[0].voltageSourceIndex, 0.0)
        solver.stampVariableVoltageSource(getNode(3), getNode(2), terminals[1].voltageSourceIndex)
        solver.stampMatrix(-gain, sourceRow(1), sourceRow(0))
    }

    override fun computeCurrent() {}

    override fun finishStep() {
        lastValues[0] = controlCurrent
        lastValues[1] = outputCurrent
    }
}
