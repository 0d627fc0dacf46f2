/*
 * Treats the regulator as nonlinear. Each simulate pass works out a target OUT voltage from the
 * present GND and IN voltages and updates the OUT voltage source with it. When the target moved by
 * more than 1 mV since the last pass, it marks the solver as not converged so that iteration goes
 * on. icInfo selects the nominal output and is saved under type.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Ams1117Type
import unnamed.Cell
import unnamed.CompassDirection
import unnamed.Model

/**
 * AMS1117 low-dropout regulator. Pins: 0 GND/ADJ, 1 OUT, 2 IN. OUT is held at
 * GND + min(icInfo's voltage, IN - GND - 1.1 V dropout, not below 0) by a source from ground; the
 * current it supplies is drawn from IN.
 */
class Ams1117Model : BaseChipModel {
    @JvmField var icInfo = Ams1117Type.VREG_3_3
    /**
     * Holds the target from the previous pass. It starts at 0, so the first pass with a nonzero
     * target marks the solver as not converged.
     */
    private var target = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json) {
        json.additionalData["type"]?.let { icInfo = Ams1117Type.valueOf(it) }
    }

    override val componentType: ComponentType get() = ComponentType.AMS1117

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(
            Cell(x, y + 64, CompassDirection.S, "GND"),
            Cell(x + 96, y, CompassDirection.E, "OUT").also { it.isOutput = true },
            Cell(x - 96, y, CompassDirection.W, "IN"),
        )
    }

    override fun isNonLinear(): Boolean = true

    override fun simulate() {
        val ground = getVoltage(0)
        // For a 3.3 V type with GND at 0: IN 5 gives min(3.3, 3.9) = 3.3; IN 4 gives 2.9; IN 1
        // gives max(0, -0.1) = 0, so OUT equals GND.
        val value = ground + Math.min(icInfo.outVoltage, Math.max(0.0, getVoltage(2) - ground - 1.1))
        if (Math.abs(value - target) > 1e-3) solver.lastConverged = false
        target = value
        solver.updateVoltageSource(terminals[1].voltageSourceIndex, value)
        // Stamps the output current as a current source at the IN node, so that the supply feeds
        // what OUT delivers.
        solver.stampCurrentSource(current, getNode(2), 0)
    }

    /**
     * Dissipation is the voltage between IN and OUT times the current passed through. For example,
     * (5 - 3.3) x 0.1 A = 0.17 W.
     */
    override fun getTotalPower(): Double = (getVoltage(2) - getVoltage(1)) * current

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["type"] = icInfo.name }

    override fun copy(): Model = (super.copy() as Ams1117Model).also { it.icInfo = icInfo }
}
