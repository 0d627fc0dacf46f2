/*
 * Simulates a tunnel diode as a nonlinear two-pin part. currentAt gives the anode-to-cathode
 * current at a voltage, and stamp replaces it by the tangent conductance g plus a parallel source
 * currentAt(v) - g·v around the limited voltage. computeCurrent evaluates currentAt at the solved
 * voltage, and lastVoltage links successive stamps.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/**
 * Tunnel diode (anode 0, cathode 1): a tunnelling current peaking at 4.7 mA near 0.1 V, a valley
 * near 0.37 V and the ordinary diode current beyond, linearized each iteration with the voltage
 * step limited to 0.1 V.
 */
class TunnelDiodeModel : BaseCircuitModel {
    private var lastVoltage = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.TUNNEL_DIODE

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun isNonLinear(): Boolean = true

    /**
     * The current is the sum of a diode term scaled down by exp(-PVPP / PVT), a hump
     * PIP·(v/PVP)·exp(1 - v/PVP) that equals PIP at v = PVP, and a term growing as exp(v - PVV).
     */
    private fun currentAt(v: Double) = PIP * Math.exp(-PVPP / PVT) * (Math.exp(v / PVT) - 1) +
        PIP * (v / PVP) * Math.exp(1 - v / PVP) + PIV * Math.exp(v - PVV)

    override fun stamp() {
        var v = getVoltage(0) - getVoltage(1)
        if (Math.abs(v - lastVoltage) > 0.01) solver.lastConverged = false
        v = v.coerceIn(lastVoltage - 0.1, lastVoltage + 0.1)
        lastVoltage = v
        // g is the derivative of currentAt; at v = 0.1 the hump's two terms cancel (0.047 -
        // 0.047), leaving only the other two slopes.
        val g = PIP * Math.exp(-PVPP / PVT) * Math.exp(v / PVT) / PVT + PIP * Math.exp(1 - v / PVP) / PVP -
            Math.exp(1 - v / PVP) * PIP * v / (PVP * PVP) + Math.exp(v - PVV) * PIV
        solver.stampConductance(g, getNode(0), getNode(1))
        solver.stampCurrentSource(currentAt(v) - g * v, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        currentValue = currentAt(getVoltage(0) - getVoltage(1))
    }

    override fun reset() {
        super.reset()
        lastVoltage = 0.0
    }

    companion object {
        private const val PVP = 0.1
        private const val PIP = 4.7e-3
        private const val PVV = 0.37
        private const val PVT = 0.026
        private const val PVPP = 0.525
        private const val PIV = 370e-6
    }
}
