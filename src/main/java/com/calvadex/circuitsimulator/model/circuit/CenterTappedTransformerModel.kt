/*
 * Transformer whose center-tapped secondary is modeled as three coupled coils. stampMatrix()
 * inverts their inductance matrix once, scales it by timeStep / 2 and stamps it. Each time step,
 * advanceTime() turns the last voltages into history sources for stampRightSide(), and
 * computeCurrent() updates the coil currents from the solved voltages through coilStep. The two
 * secondary halves share node 3, the tap.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Terminals 0 and 1 end the primary; the secondary runs from 2 through the tap 3 to 4, each half
 * with ratio^2 / 4 times the primary's inductance. matrix holds inverse(L) * timeStep / 2 of the
 * three coils, voltages and currents their last values.
 */
class CenterTappedTransformerModel : CoupledCoilsModel {
    @JvmField var matrix = DoubleArray(9)
    @JvmField var voltages = DoubleArray(3)
    @JvmField var currents = DoubleArray(3)
    private val sources = DoubleArray(3)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.CENTER_TAPPED_TRANSFORMER

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y - 64), Terminal(x - 64, y + 64), Terminal(x + 64, y - 64),
            Terminal(x + 64, y), Terminal(x + 64, y + 64))
    }

    /**
     * The coil order (primary, upper half, lower half) fixes the index used in matrix, voltages,
     * currents and sources.
     */
    private fun coils() = arrayOf(intArrayOf(getNode(0), getNode(1)), intArrayOf(getNode(2), getNode(3)), intArrayOf(getNode(3), getNode(4)))

    private fun readVoltages() {
        voltages[0] = getVoltage(0) - getVoltage(1)
        voltages[1] = getVoltage(2) - getVoltage(3)
        voltages[2] = getVoltage(3) - getVoltage(4)
    }

    override fun stampMatrix() {
        val l1 = inductance
        // Each half has half the secondary's turns, hence ratio^2 / 4: with an inductance of 4 H
        // and a ratio of 2, l2 is 4 H.
        val l2 = inductance * ratio * ratio / 4
        val m1 = couplingCoefficient * Math.sqrt(l1 * l2)
        val m2 = couplingCoefficient * l2
        // Inverse of [[l1, m1, m1], [m1, l2, m2], [m1, m2, l2]] by cofactors.
        val l = doubleArrayOf(l1, m1, m1, m1, l2, m2, m1, m2, l2)
        fun c(r: Int, s: Int): Double {
            val rows = (0..2).filter { it != r }
            val cols = (0..2).filter { it != s }
            val d = l[rows[0] * 3 + cols[0]] * l[rows[1] * 3 + cols[1]] - l[rows[0] * 3 + cols[1]] * l[rows[1] * 3 + cols[0]]
            return if ((r + s) % 2 == 0) d else -d
        }
        // The determinant comes from expansion along the first row with the cofactors c(0, j).
        val det = l1 * c(0, 0) + m1 * c(0, 1) + m1 * c(0, 2)
        // Storing c(j, i) transposes the cofactors into the adjugate, so matrix becomes the
        // inverse scaled by timeStep / 2.
        for (i in 0..2) for (j in 0..2) matrix[i * 3 + j] = c(j, i) / det * solver.timeStep / 2
        stampCoils(solver, coils(), matrix)
    }

    override fun advanceTime() {
        readVoltages()
        coilStep(voltages, matrix, sources, currents, true)
    }

    override fun stampRightSide() {
        val coils = coils()
        for (i in 0..2) solver.stampCurrentSource(sources[i], coils[i][0], coils[i][1])
    }

    override fun computeCurrent() {
        readVoltages()
        coilStep(voltages, matrix, sources, currents, false)
        terminals[0].current = currents[0]
        terminals[1].current = -currents[0]
        terminals[2].current = currents[1]
        // At the tap, the upper half's current leaves the coil and the lower half's enters, so the
        // net is their difference.
        terminals[3].current = currents[2] - currents[1]
        terminals[4].current = -currents[2]
    }

    override fun reset() {
        super.reset()
        currents.fill(0.0)
        sources.fill(0.0)
    }
}
