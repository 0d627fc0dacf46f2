/*
 * Simulates a vacuum triode by Newton iteration. Each stamp reads the grid-cathode and
 * plate-cathode voltages, clamps the grid step and stamps the plate current linearized in both
 * voltages, adding a grid resistor when the grid is positive. computeCurrent recomputes the
 * currents from the solved, unclamped voltages and stores them on the terminals, where
 * computeCurrent(point) and getTotalPower read them. lastVgk and lastVpk carry the previous
 * iteration's voltages from one stamp to the next, and reset clears them.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Vacuum triode: terminal 0 plate, 1 grid, 2 cathode. Plate current (Vpk / mu + Vgk)^1.5 / kg1
 * (none when that sum is negative); a grid above the cathode draws current through 6 kOhm.
 */
class TriodeModel : BaseCircuitModel {
    @JvmField var mu = 93.0
    @JvmField var kg1 = 680.0
    @JvmField var cathodeIndex = 2
    @JvmField var hasGridTerminal = true
    /**
     * These hold the voltages from the previous stamp; they decide convergence and bound the next
     * grid step.
     */
    private var lastVgk = 0.0
    private var lastVpk = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        mu = json.number("mu", mu)
        kg1 = json.number("kg1", kg1)
    }

    override val componentType: ComponentType get() = ComponentType.TRIODE

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x, y + 64), Terminal(x - 64, y), Terminal(x + 32, y - 64))
    }

    override fun isNonLinear(): Boolean = true

    override fun stamp() {
        var vgk = getVoltage(1) - getVoltage(2)
        var vpk = getVoltage(0) - getVoltage(2)
        if (Math.abs(vgk - lastVgk) > 0.01 || Math.abs(vpk - lastVpk) > 0.01) solver.lastConverged = false
        // The grid voltage moves at most 0.5 V per iteration, while the plate voltage is used as
        // read, so one iteration cannot jump far along the 1.5-power curve.
        vgk = vgk.coerceIn(lastVgk - 0.5, lastVgk + 0.5)
        lastVgk = vgk
        lastVpk = vpk
        // With mu 93 and kg1 680, vpk 186 V and vgk -1 V give drive 1, so ip = 1/680 ≈ 1.47 mA, gm
        // = 1.5/680 ≈ 2.2 mS and gp ≈ 23.7 µS.
        val drive = vpk / mu + vgk
        var ip = 0.0
        var gm = 0.0
        if (drive > 0) {
            ip = Math.pow(drive, 1.5) / kg1
            gm = 1.5 * Math.sqrt(drive) / kg1
        }
        // gp is dIp/dVpk = gm / mu; the added 1e-9 S keeps the plate row from being all zero when
        // the tube is cut off (drive ≤ 0).
        val gp = gm / mu + 1e-9
        // Plate current into the plate, out of the cathode: linear in vgk (gm) and vpk (gp).
        val rhs = -(ip - gm * vgk - gp * vpk)
        val np = getNode(0)
        val ng = getNode(1)
        val nk = getNode(2)
        solver.stampMatrix(gp, np, np); solver.stampMatrix(gm, np, ng); solver.stampMatrix(-gp - gm, np, nk)
        solver.stampMatrix(-gp, nk, np); solver.stampMatrix(-gm, nk, ng); solver.stampMatrix(gp + gm, nk, nk)
        solver.stampRhs(np, rhs)
        solver.stampRhs(nk, -rhs)
        // The grid resistor is switched by this iteration's limited vgk; computeCurrent applies
        // the same 10 mV threshold to the solved voltage.
        if (vgk > 0.01) solver.stampResistor(6000.0, ng, nk)
    }

    override fun computeCurrent() {
        val vgk = getVoltage(1) - getVoltage(2)
        val drive = (getVoltage(0) - getVoltage(2)) / mu + vgk
        val ip = if (drive > 0) Math.pow(drive, 1.5) / kg1 else 0.0
        val ig = if (vgk > 0.01) vgk / 6000.0 else 0.0
        terminals[0].current = ip
        terminals[1].current = ig
        terminals[2].current = -ip - ig
        currentValue = ip
    }

    override fun computeCurrent(point: unnamed.Point): Double =
        -(terminals.firstOrNull { it.position == point }?.current ?: 0.0)

    override fun getTotalPower(): Double = (0..2).sumOf { getVoltage(it) * terminals[it].current }

    override fun reset() {
        super.reset()
        lastVgk = 0.0
        lastVpk = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["mu"] = mu.toString()
        it["kg1"] = kg1.toString()
    }

    override fun copy(): Model = (super.copy() as TriodeModel).also {
        it.mu = mu
        it.kg1 = kg1
    }
}
