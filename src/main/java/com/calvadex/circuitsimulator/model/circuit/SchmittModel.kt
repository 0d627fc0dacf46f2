package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.LowerThresholdAttribute
import unnamed.UpperThresholdAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Schmitt trigger buffer: terminal 0 is the output (a source from ground), 1 the input. The
 * output goes to highVoltage when the input rises above upperThreshold and back to 0 V when it
 * falls below lowerThreshold; in between it keeps its state. The state is decided at the start
 * of each time step from the last solution.
 */
open class SchmittModel : BaseCircuitModel {
    @JvmField var lowerThreshold = 1.66
    @JvmField var upperThreshold = 3.33
    @JvmField var highVoltage = 5.0
    @JvmField var high = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        lowerThreshold = json.number("lower_threshold", lowerThreshold)
        upperThreshold = json.number("upper_threshold", upperThreshold)
    }

    override val componentType: ComponentType get() = ComponentType.SCHMITT

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x + 64, y).also { it.isOutput = true }, Terminal(x - 64, y))
    }

    override fun outputTotal(): Int = 1

    override fun connects(i: Int, j: Int): Boolean = false

    override fun reachesSource(index: Int): Boolean = index == 0

    /** Whether the output is high for an input state. */
    open fun outputFor(state: Boolean): Boolean = state

    override fun advanceTime() {
        val input = getVoltage(1)
        if (input > upperThreshold) high = true
        if (input < lowerThreshold) high = false
    }

    override fun stampMatrix() {
        solver.stampVariableVoltageSource(0, getNode(0), terminals[0].voltageSourceIndex)
    }

    override fun stampRightSide() {
        solver.updateVoltageSource(terminals[0].voltageSourceIndex, if (outputFor(high)) highVoltage else 0.0)
    }

    override fun voltage(): Double = getVoltage(0)

    override fun computeCurrent(point: unnamed.Point): Double = if (point == terminals[0].position) -current else 0.0

    override fun reset() {
        super.reset()
        high = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["lower_threshold"] = lowerThreshold.toString()
        it["upper_threshold"] = upperThreshold.toString()
    }

    override fun copy(): Model = (super.copy() as SchmittModel).also {
        it.lowerThreshold = lowerThreshold
        it.upperThreshold = upperThreshold
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += LowerThresholdAttribute().valued(lowerThreshold)
        it += UpperThresholdAttribute().valued(upperThreshold)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is LowerThresholdAttribute -> lowerThreshold = property.value
            is UpperThresholdAttribute -> upperThreshold = property.value
        }
        super.applyProperty(property)
    }
}
