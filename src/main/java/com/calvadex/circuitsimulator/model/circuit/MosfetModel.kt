/*
 * Iteratively linearizes a square-law MOSFET. stamp picks drain and source by voltage and limits
 * the gate step. It then evaluates channel for the current and slopes, and stamps their Norton
 * equivalent plus the body diode. computeCurrent repeats the evaluation without limiting to set
 * the terminal currents. lastVgs carries the limited gate voltage between iterations, and reset
 * clears it.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.DiodeJunction
import unnamed.DiodePreset
import unnamed.Model
import unnamed.Terminal

/**
 * Enhancement MOSFET, square law: terminal 0 gate, 1 source, 2 drain; polarity 1 for N-channel,
 * -1 for P-channel. Below the threshold voltage only 1e-8 S leaks; in the linear region
 * Id = k((Vgs - Vt)Vds - Vds^2 / 2), in saturation k(Vgs - Vt)^2 / 2. Source and drain swap when
 * Vds turns negative. The body diode runs from source to drain (reversed for P).
 */
open class MosfetModel : BaseCircuitModel {
    @JvmField var polarity = 1
    @JvmField var thresholdVoltage = 1.5
    @JvmField var transconductance = 0.02
    @JvmField var channelCurrent = 0.0
    @JvmField var diodeOneCurrent = 0.0
    @JvmField var diodeTwoCurrent = 0.0
    @JvmField var bodyDiode: DiodeJunction = DiodePreset.DEFAULT.produceDiode()
    private var lastVgs = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        thresholdVoltage = json.number("threshold_voltage", thresholdVoltage)
        transconductance = json.number("beta", transconductance)
    }

    override val componentType: ComponentType get() = ComponentType.MOSFET_N

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y), Terminal(x + 32, y + 64), Terminal(x + 32, y - 64))
    }

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        bodyDiode.engine = engine
    }

    override fun isNonLinear(): Boolean = true

    fun getDrainSourceVoltage(): Double = getVoltage(2) - getVoltage(1)

    /** Drain current of the polarity-corrected vgs, vds (vds >= 0), with dI/dvgs and dI/dvds. */
    private fun channel(vgs: Double, vds: Double): DoubleArray {
        // Returns [Id, gm, gds]. Example: k = 0.02, Vt = 1.5 and vgs = 3.5 give over = 2. vds = 1
        // is linear, with Id = 0.02·(2 - 0.5) = 0.03, gm = 0.02 and gds = 0.02. vds = 3 saturates,
        // with Id = 0.04 plus the 1e-8 S leakage term. That leakage keeps gds nonzero when the
        // channel is off or saturated.
        val k = transconductance
        val over = vgs - thresholdVoltage
        return when {
            over <= 0 -> doubleArrayOf(vds * 1e-8, 0.0, 1e-8)
            vds < over -> doubleArrayOf(k * (over * vds - vds * vds / 2), k * vds, k * (over - vds))
            else -> doubleArrayOf(k * over * over / 2 + (vds - over) * 1e-8, k * over, 1e-8)
        }
    }

    /**
     * Stamps I = p·id + gm·(Vgs - vgs) + gds·(Vds - vds), leaving the drain node and entering the
     * source node; rhs holds the constant part. Since p² = 1, gm and gds need no polarity sign.
     */
    override fun stamp() {
        val p = polarity.toDouble()
        // The terminal at the higher (polarity-corrected) voltage acts as the drain.
        val swapped = p * getVoltage(1) > p * getVoltage(2)
        val s = if (swapped) 2 else 1
        val d = if (swapped) 1 else 2
        var vgs = getVoltage(0) - getVoltage(s)
        val vds = getVoltage(d) - getVoltage(s)
        // A gate move over 10 mV marks the solution unconverged, and vgs may move at most 0.5 V
        // per iteration: from lastVgs = 0, a computed 3 V is used as 0.5 V. vds is not limited.
        if (Math.abs(vgs - lastVgs) > 0.01) solver.lastConverged = false
        vgs = vgs.coerceIn(lastVgs - 0.5, lastVgs + 0.5)
        lastVgs = vgs
        val (id, gm, gds) = channel(p * vgs, p * vds)
        val rhs = -p * id + gm * vgs + gds * vds
        val nd = getNode(d)
        val ns = getNode(s)
        val ng = getNode(0)
        solver.stampMatrix(gds, nd, nd)
        solver.stampMatrix(-gds - gm, nd, ns)
        solver.stampMatrix(gm, nd, ng)
        solver.stampMatrix(-gds, ns, nd)
        solver.stampMatrix(gds + gm, ns, ns)
        solver.stampMatrix(-gm, ns, ng)
        solver.stampRhs(nd, rhs)
        solver.stampRhs(ns, -rhs)
        // The body diode conducts from terminal 1 to 2 for N-channel and from 2 to 1 for
        // P-channel, regardless of the drain/source swap.
        if (polarity > 0) bodyDiode.stepVoltage(getVoltage(1) - getVoltage(2), getNode(1), getNode(2))
        else bodyDiode.stepVoltage(getVoltage(2) - getVoltage(1), getNode(2), getNode(1))
    }

    override fun computeCurrent() {
        val p = polarity.toDouble()
        val swapped = p * getVoltage(1) > p * getVoltage(2)
        val s = if (swapped) 2 else 1
        val d = if (swapped) 1 else 2
        val id = p * channel(p * (getVoltage(0) - getVoltage(s)), p * (getVoltage(d) - getVoltage(s)))[0]
        // Current from drain (terminal 2) to source (terminal 1) through the channel.
        channelCurrent = if (swapped) -id else id
        // The diode current is taken in the drain-to-source direction, like channelCurrent, so
        // terminal 2 carries their sum and the gate carries none.
        diodeOneCurrent = if (polarity > 0) -bodyDiode.currentAt(getVoltage(1) - getVoltage(2)) else bodyDiode.currentAt(getVoltage(2) - getVoltage(1))
        terminals[0].current = 0.0
        terminals[2].current = channelCurrent + diodeOneCurrent
        terminals[1].current = -terminals[2].current
        currentValue = terminals[2].current
    }

    /**
     * Returns the negated current of the terminal at that point, or 0 if no terminal sits there.
     */
    override fun computeCurrent(point: unnamed.Point): Double =
        -(terminals.firstOrNull { it.position == point }?.current ?: 0.0)

    override fun voltage(): Double = getDrainSourceVoltage()

    /**
     * Clears the iteration history, so gate limiting restarts from 0 V.
     */
    override fun reset() {
        super.reset()
        lastVgs = 0.0
        bodyDiode.lastVoltage = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["threshold_voltage"] = thresholdVoltage.toString()
        it["beta"] = transconductance.toString()
    }

    override fun copy(): Model = (super.copy() as MosfetModel).also {
        it.thresholdVoltage = thresholdVoltage
        it.transconductance = transconductance
    }
}
