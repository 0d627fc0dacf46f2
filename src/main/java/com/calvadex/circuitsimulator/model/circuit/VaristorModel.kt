/*
 * Simulates a varistor as a power-law conductor. stamp limits the voltage step, then stamps the
 * tangent conductance and a current source currentAt(v) - g·v. computeCurrent evaluates the
 * current at the solved voltage with the same 1e-9 S leak and derives the displayed resistance
 * from it. lastVoltage is kept between stamps and cleared by reset.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.VaristorType

/**
 * Metal-oxide varistor for the line voltage rmsVoltage: I = 1 mA * (V / Vc)^30, with the clamp
 * voltage Vc = 1.2 * sqrt(2) * rms; resistance shows V / I. Linearized each iteration, with the
 * voltage step limited above Vc.
 */
class VaristorModel : ResistorModel {
    @JvmField var rmsVoltage = VaristorType.RMS_120
    private var lastVoltage = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.VARISTOR

    override fun isNonLinear(): Boolean = true

    /**
     * For an rms of 120 V, Vc = 1.2·1.414·120 ≈ 203.6 V; at Vc the current is 1 mA, and at 1.1·Vc
     * it is 1.1^30 ≈ 17 mA.
     */
    private fun clampVoltage() = 1.2 * Math.sqrt(2.0) * rmsVoltage.rms

    private fun currentAt(v: Double) = Math.signum(v) * 1e-3 * Math.pow(Math.abs(v) / clampVoltage(), ALPHA)

    override fun stamp() {
        val vc = clampVoltage()
        var v = getVoltage(0) - getVoltage(1)
        if (Math.abs(v - lastVoltage) > 0.01) solver.lastConverged = false
        val step = vc / ALPHA
        // Above Vc, any step larger than Vc / 30 is compressed logarithmically with its sign kept,
        // so the 30th power cannot jump far in one iteration.
        if (Math.abs(v) > vc && Math.abs(v - lastVoltage) > step) {
            v = lastVoltage + Math.signum(v - lastVoltage) * step * Math.log(1 + Math.abs(v - lastVoltage) / step)
        }
        lastVoltage = v
        val g = ALPHA * 1e-3 * Math.pow(Math.abs(v) / vc, ALPHA - 1) / vc + 1e-9
        solver.stampConductance(g, getNode(0), getNode(1))
        solver.stampCurrentSource(currentAt(v) - g * v, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        val v = getVoltage(0) - getVoltage(1)
        currentValue = currentAt(v) + 1e-9 * v
        resistance = if (currentValue != 0.0) v / currentValue else 1e9
    }

    override fun reset() {
        super.reset()
        lastVoltage = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["type"] = rmsVoltage.name }

    override fun copy(): Model = (super.copy() as VaristorModel).also { it.rmsVoltage = rmsVoltage }

    companion object {
        private const val ALPHA = 30.0
    }
}
