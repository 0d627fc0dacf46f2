/*
 * Simulates magnetically coupled coils with trapezoidal integration. stampCoils places a fixed
 * conductance matrix a into the circuit matrix. coilStep performs both per-step updates: at the
 * start of a step it turns the last voltages and currents into history sources, and after a solve
 * it turns the new voltages into coil currents. TransformerModel builds a 2x2 a from inductance,
 * ratio, coupling and polarity, while CoupledCoilsModel holds the properties that are edited and
 * saved alike.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.InductorLabel
import unnamed.RatioAttribute
import unnamed.CoefAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.Model
import unnamed.Terminal

/**
 * Coupled coils, trapezoidal: with the coils' inductance matrix L, a = inverse(L) * timeStep / 2
 * gives each coil a conductance and the coupling transconductances; each time step renews the
 * history currents source[i] = sum_j a[i][j] v[j] + current[i].
 */
internal fun stampCoils(solver: CircuitSolver, coils: Array<IntArray>, a: DoubleArray) {
    // a is an n by n matrix stored row-major, so entry (i, j) is a[i * n + j].
    val n = coils.size
    for (i in 0 until n) for (j in 0 until n) {
        // Diagonal entries are each coil's own conductance. Off-diagonal entries drive coil i's
        // current from coil j's voltage.
        if (i == j) solver.stampConductance(a[i * n + i], coils[i][0], coils[i][1])
        else solver.stampTransconductance(coils[i][0], coils[i][1], coils[j][0], coils[j][1], a[i * n + j])
    }
}

/** The coil voltages, renews the history sources (start of a step) or the coil currents (after a solve). */
internal fun coilStep(v: DoubleArray, a: DoubleArray, source: DoubleArray, current: DoubleArray, renewSources: Boolean) {
    val n = v.size
    for (i in 0 until n) {
        var sum = 0.0
        for (j in 0 until n) sum += a[i * n + j] * v[j]
        // One product serves both directions. Sources take the current from the previous step.
        // Currents take the source fixed at the start of the current step.
        if (renewSources) source[i] = sum + current[i] else current[i] = sum + source[i]
    }
}

/**
 * Terminals 0 and 2 end the primary, 1 and 3 the secondary. The secondary has ratio^2 times the
 * primary's inductance; polarity -1 reverses its winding.
 */
class TransformerModel : CoupledCoilsModel {
    @JvmField var polarity = 1.0
    @JvmField var currents = DoubleArray(4)
    private val sources = DoubleArray(2)
    private var a = DoubleArray(4)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.TRANSFORMER

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y - 64), Terminal(x + 64, y - 64), Terminal(x - 64, y + 64), Terminal(x + 64, y + 64))
    }

    private fun coils() = arrayOf(intArrayOf(getNode(0), getNode(2)), intArrayOf(getNode(1), getNode(3)))
    private fun coilVoltages() = doubleArrayOf(getVoltage(0) - getVoltage(2), getVoltage(1) - getVoltage(3))

    override fun stampMatrix() {
        val l1 = inductance
        // Inductance 4 H with ratio 2 gives a 16 H secondary.
        val l2 = inductance * ratio * ratio
        // With 4 H and 16 H and coupling 0.999, m is about 7.992 H.
        val m = polarity * couplingCoefficient * Math.sqrt(l1 * l2)
        // The inverse of [[l1, m], [m, l2]] is [[l2, -m], [-m, l1]] / (l1 l2 - m²). Here that is
        // divided by 0.128 for the example above and scaled by timeStep/2. The denominator shrinks
        // toward zero as coupling nears 1.
        val k = solver.timeStep / 2 / (l1 * l2 - m * m)
        // a is kept so that coilStep uses the same coefficients the matrix was stamped with.
        a = doubleArrayOf(l2 * k, -m * k, -m * k, l1 * k)
        stampCoils(solver, coils(), a)
    }

    /**
     * The history sources are renewed from the last solved voltages before stampRightSide uses
     * them.
     */
    override fun advanceTime() = coilStep(coilVoltages(), a, sources, currents, true)

    override fun stampRightSide() {
        solver.stampCurrentSource(sources[0], getNode(0), getNode(2))
        solver.stampCurrentSource(sources[1], getNode(1), getNode(3))
    }

    override fun computeCurrent() {
        coilStep(coilVoltages(), a, sources, currents, false)
        terminals[0].current = currents[0]
        // Each coil's current enters at one end and leaves at the other, so paired terminals carry
        // opposite signs.
        terminals[2].current = -currents[0]
        terminals[1].current = currents[1]
        terminals[3].current = -currents[1]
    }

    override fun reset() {
        super.reset()
        // Zeroing both histories starts the coils with no stored current.
        currents.fill(0.0)
        sources.fill(0.0)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["polarity"] = polarity.toString()
    }

    override fun copy(): Model = (super.copy() as TransformerModel).also {
        it.polarity = polarity
    }
}

/**
 * Coupled coils edited and saved alike (TransformerModel, CenterTappedTransformerModel): the
 * primary's inductance, the turns ratio and the coupling coefficient.
 */
abstract class CoupledCoilsModel : BaseCircuitModel {
    @JvmField var inductance = 4.0
    @JvmField var ratio = 1.0
    @JvmField var couplingCoefficient = 0.999

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    /**
     * A point that matches no terminal reports 0.
     */
    override fun getCurrentAt(point: unnamed.Point): Double =
        -(terminals.firstOrNull { it.position == point }?.current ?: 0.0)

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["inductance"] = inductance.toString()
        it["ratio"] = ratio.toString()
        it["coupling_coefficient"] = couplingCoefficient.toString()
    }

    override fun copy(): Model = (super.copy() as CoupledCoilsModel).also {
        it.inductance = inductance
        it.ratio = ratio
        it.couplingCoefficient = couplingCoefficient
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += InductorLabel().valued(inductance)
        it += RatioAttribute().valued(ratio)
        it += CoefAttribute().valued(couplingCoefficient)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is InductorLabel -> { inductance = property.value; notifyChanged(true) }
            is RatioAttribute -> { ratio = property.value; notifyChanged(true) }
            is CoefAttribute -> { couplingCoefficient = property.value; notifyChanged(true) }
        }
        super.applyProperty(property)
    }
}
