/*
 * Treats the output as a voltage source whose equation is rewritten each iteration. stamp
 * refreshes the limits, checks convergence, chooses a linear or clamped slope and fills the source
 * row. lastDiff carries the input difference between iterations and decides when saturation may
 * start. reset clears it together with outputVoltage.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.PlaceholderElement
import unnamed.MaxOutAttribute
import unnamed.MinOutAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Operational amplifier: terminal 0 is V-, 1 is V+, 2 the output, driven by a voltage source
 * from ground. Each iteration the output is linearized: gain * (V+ - V-) between the rails, or
 * pinned near minOutput / maxOutput (with a 1e-4 slope) once the difference would drive it past
 * them. outputVoltage keeps the output of the last step.
 */
open class OpAmpModel : BaseCircuitModel {
    @JvmField var gain = 100000.0
    @JvmField var maxOutput = 15.0
    @JvmField var minOutput = -15.0
    var outputVoltage = 0.0
    private var lastDiff = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        gain = json.number("gain", gain)
        maxOutput = json.number("max_output", maxOutput)
        minOutput = json.number("min_output", minOutput)
    }

    override val componentType: ComponentType get() = ComponentType.OP_AMP

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y - 32), Terminal(x - 64, y + 32), Terminal(x + 96, y).also { it.isOutput = true })
    }

    override fun outputTotal(): Int = 1

    override fun connects(i: Int, j: Int): Boolean = false

    override fun reachesSource(index: Int): Boolean = index == 2

    override fun isNonLinear(): Boolean = true

    /**
     * The output source's equation row sits after all node rows, at the node count plus the
     * source's index.
     */
    private fun row(): Int = solver.nodeList.size + terminals[2].voltageSourceIndex

    override fun stampMatrix() {
        // Adds the source current to the output node's equation; stamp fills the row itself.
        solver.stampMatrix(1.0, getNode(2), row())
    }

    /** Updates the limits before each iteration (the rail op-amp reads them from its supply pins). */
    open fun updateLimits() {}

    override fun stamp() {
        updateLimits()
        val diff = getVoltage(1) - getVoltage(0)
        // The solution counts as unconverged if the input difference moved more than 0.1 V, or if
        // the output sits more than 0.1 V outside the limits.
        if (Math.abs(lastDiff - diff) > 0.1 || getVoltage(2) > maxOutput + 0.1 || getVoltage(2) < minOutput - 0.1) {
            solver.lastConverged = false
        }
        var x = 0.0
        val slope: Double
        // The clamped branches apply only when the previous difference had the same sign. x makes
        // the clamped line meet the linear one at diff = maxOutput / gain. With gain 1e5 and 15 V
        // the knee is at 150 µV, and at 1 mV the output is 15 + 1e-4·0.00085 V.
        if (diff >= maxOutput / gain && lastDiff >= 0) {
            slope = 1e-4
            x = maxOutput - slope * maxOutput / gain
        } else if (diff <= minOutput / gain && lastDiff <= 0) {
            slope = 1e-4
            x = minOutput - slope * minOutput / gain
        } else {
            slope = gain
        }
        // The row reads slope·(V- - V+) + Vout = x, so Vout = slope·(V+ - V-) + x.
        val row = row()
        solver.stampMatrix(slope, row, getNode(0))
        solver.stampMatrix(-slope, row, getNode(1))
        solver.stampMatrix(1.0, row, getNode(2))
        solver.stampRhs(row, x)
        lastDiff = diff
    }

    override fun finishStep() {
        // outputVoltage is sampled once per finished step, not on every iteration.
        outputVoltage = getVoltage(2)
    }

    override fun voltage(): Double = getVoltage(2)

    override fun computeCurrent(point: unnamed.Point): Double = if (point == terminals[2].position) -current else 0.0

    override fun getTotalPower(): Double = getVoltage(2) * -current

    override fun reset() {
        super.reset()
        lastDiff = 0.0
        outputVoltage = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["gain"] = gain.toString()
        it["max_output"] = maxOutput.toString()
        it["min_output"] = minOutput.toString()
    }

    override fun copy(): Model = (super.copy() as OpAmpModel).also {
        it.gain = gain
        it.maxOutput = maxOutput
        it.minOutput = minOutput
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += PlaceholderElement().valued(gain)
        it += MaxOutAttribute().valued(maxOutput)
        it += MinOutAttribute().valued(minOutput)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is PlaceholderElement -> gain = property.value
            is MaxOutAttribute -> maxOutput = property.value
            is MinOutAttribute -> minOutput = property.value
        }
        super.applyProperty(property)
    }
}
