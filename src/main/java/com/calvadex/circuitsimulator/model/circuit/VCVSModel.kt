/*
 * Makes the output a voltage source: one source links pins 2 and 3, and its row gets -gain at Va
 * and +gain at Vb, tying the output voltage to gain·(Va - Vb).
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Voltage-controlled voltage source: Vo1 - Vo2 = gain * (Va - Vb). */
class VCVSModel : VCCSModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.VCVS

    override fun outputTotal(): Int = 1

    override fun reachesSource(index: Int): Boolean = false

    override fun connects(i: Int, j: Int): Boolean = i == 2 && j == 3

    override fun stampMatrix() {
        val row = sourceRow(0)
        solver.stampVariableVoltageSource(getNode(3), getNode(2), terminals[0].voltageSourceIndex)
        solver.stampMatrix(-gain, row, getNode(0))
        solver.stampMatrix(gain, row, getNode(1))
    }

    /**
     * This is left empty so the inherited gain·(Va - Vb) formula never overwrites outputCurrent.
     */
    override fun computeCurrent() {}
}
