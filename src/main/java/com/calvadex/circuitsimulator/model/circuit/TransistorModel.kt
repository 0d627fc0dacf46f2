package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.BetaAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.Model
import unnamed.Terminal

/**
 * Stamps a Newton step of a three-terminal device whose currents into its terminals depend on
 * vbe = V(b) - V(e) and vbc = V(b) - V(c): current[k] and its derivatives dBe[k], dBc[k] at the
 * limited voltages (vbe, vbc), for the terminals (b, c, e) in `nodes`.
 */
internal fun stampJunctions(solver: CircuitSolver, nodes: IntArray, current: DoubleArray, dBe: DoubleArray, dBc: DoubleArray, vbe: Double, vbc: Double) {
    val (b, c, e) = nodes
    for (k in 0..2) {
        solver.stampMatrix(dBe[k] + dBc[k], nodes[k], b)
        solver.stampMatrix(-dBc[k], nodes[k], c)
        solver.stampMatrix(-dBe[k], nodes[k], e)
        solver.stampRhs(nodes[k], -(current[k] - dBe[k] * vbe - dBc[k] * vbc))
    }
}

/** Limits a junction voltage step the way DiodeJunction does, so the exponential cannot overflow. */
internal fun limitJunction(solver: CircuitSolver, v: Double, last: Double, vt: Double, vcrit: Double): Double {
    if (v > vcrit && Math.abs(v - last) > 2 * vt) {
        solver.lastConverged = false
        return if (last > 0) {
            val arg = 1 + (v - last) / vt
            if (arg > 0) last + vt * Math.log(arg) else vcrit
        } else vt * Math.log(v / vt)
    }
    return v
}

/**
 * Bipolar transistor, Ebers-Moll transport model: terminal 0 base, 1 collector, 2 emitter;
 * polarity 1 for NPN, -1 for PNP; beta the forward current gain (reverse gain 1). The currents
 * into the base, collector and emitter are kept in baseCurrent, collectorCurrent and
 * emitterCurrent.
 */
open class TransistorModel : BaseCircuitModel {
    @JvmField var polarity = 1
    @JvmField var beta = 100.0
    @JvmField var baseCurrent = 0.0
    @JvmField var collectorCurrent = 0.0
    @JvmField var emitterCurrent = 0.0
    private var lastVbe = 0.0
    private var lastVbc = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        beta = json.number("beta", beta)
    }

    override val componentType: ComponentType get() = ComponentType.NPN

    fun getTransistorType(): ComponentType = componentType

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y), Terminal(x + 32, y + 64), Terminal(x + 32, y - 64))
    }

    override fun isNonLinear(): Boolean = true

    /** Currents into b, c, e and their derivatives by vbe and vbc, at polarity-corrected voltages. */
    private fun evaluate(vbe: Double, vbc: Double, current: DoubleArray, dBe: DoubleArray, dBc: DoubleArray) {
        val p = polarity.toDouble()
        val ebe = Math.exp(p * vbe / VT)
        val ebc = Math.exp(p * vbc / VT)
        val alphaF = beta / (beta + 1)
        val alphaR = 0.5
        current[1] = p * IS * ((ebe - 1) - (ebc - 1) / alphaR)
        current[2] = -p * IS * ((ebe - 1) / alphaF - (ebc - 1))
        current[0] = -current[1] - current[2]
        val gbe = IS / VT * ebe
        val gbc = IS / VT * ebc
        dBe[1] = gbe; dBc[1] = -gbc / alphaR
        dBe[2] = -gbe / alphaF; dBc[2] = gbc
        dBe[0] = -dBe[1] - dBe[2]; dBc[0] = -dBc[1] - dBc[2]
    }

    override fun stamp() {
        val p = polarity.toDouble()
        var vbe = getVoltage(0) - getVoltage(2)
        var vbc = getVoltage(0) - getVoltage(1)
        if (Math.abs(vbe - lastVbe) > 0.01 || Math.abs(vbc - lastVbc) > 0.01) solver.lastConverged = false
        vbe = p * limitJunction(solver, p * vbe, p * lastVbe, VT, VCRIT)
        vbc = p * limitJunction(solver, p * vbc, p * lastVbc, VT, VCRIT)
        lastVbe = vbe
        lastVbc = vbc
        val current = DoubleArray(3)
        val dBe = DoubleArray(3)
        val dBc = DoubleArray(3)
        evaluate(vbe, vbc, current, dBe, dBc)
        val nodes = intArrayOf(getNode(0), getNode(1), getNode(2))
        stampJunctions(solver, nodes, current, dBe, dBc, vbe, vbc)
        // A small conductance across each junction keeps the matrix solvable when both are off.
        solver.stampConductance(1e-12, nodes[0], nodes[1])
        solver.stampConductance(1e-12, nodes[0], nodes[2])
    }

    override fun computeCurrent() {
        val current = DoubleArray(3)
        evaluate(getVoltage(0) - getVoltage(2), getVoltage(0) - getVoltage(1), current, DoubleArray(3), DoubleArray(3))
        baseCurrent = current[0]
        collectorCurrent = current[1]
        emitterCurrent = current[2]
        for (k in 0..2) terminals[k].current = current[k]
        currentValue = collectorCurrent
    }

    override fun computeCurrent(point: unnamed.Point): Double =
        -(terminals.firstOrNull { it.position == point }?.current ?: 0.0)

    override fun getTotalPower(): Double = (0..2).sumOf { getVoltage(it) * terminals[it].current }

    override fun voltage(): Double = getVoltage(1) - getVoltage(2)

    override fun reset() {
        super.reset()
        lastVbe = 0.0
        lastVbc = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["beta"] = beta.toString() }

    override fun copy(): Model = (super.copy() as TransistorModel).also {
        it.beta = beta
        it.polarity = polarity
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += BetaAttribute().valued(beta)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is BetaAttribute -> beta = property.value
        }
        super.applyProperty(property)
    }

    companion object {
        private const val IS = 1e-13
        private const val VT = 0.025865
        private val VCRIT = VT * Math.log(VT / (Math.sqrt(2.0) * IS))
    }
}
