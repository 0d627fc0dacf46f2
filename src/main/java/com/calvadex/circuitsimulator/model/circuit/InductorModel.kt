/*
 * A two-pin inductor whose numerical work is done by an InductorParameters object tied to the
 * solver in setContext. stampMatrix writes the inductance into that object and has it stamp
 * between the nodes, and stampRightSide adds its history current source, min. After a solve,
 * computeCurrent asks it for the current at the present voltage, and updateState advances its
 * history. setCurrent records a start current, and reset reapplies it, so the inductor restarts
 * from that current rather than from zero.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.InductorLabel
import unnamed.ModelAttribute
import unnamed.InductorParameters
import unnamed.Model

/**
 * Trapezoidal inductor (InductorParameters in circuit mode: sumOfSquares = inductance, sum = the
 * companion resistance 2L / timeStep, min = the history current source, max = the current).
 * setCurrent gives the current it starts with.
 */
class InductorModel : BaseCircuitModel {
    @JvmField var inductance = 1.0
    @JvmField var state = InductorParameters(0.toByte())
    @JvmField var startCurrent = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        inductance = json.number("inductance", inductance)
    }

    override val componentType: ComponentType get() = ComponentType.INDUCTOR

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        // Gives the parameters object the solver it works with before any stamping or update call
        // uses it.
        state.state = engine
    }

    override fun stampMatrix() {
        state.sumOfSquares = inductance
        state.stamp(getNode(0), getNode(1))
    }

    override fun stampRightSide() {
        solver.stampCurrentSource(state.min, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        currentValue = state.calculateCurrent(getVoltage(0) - getVoltage(1))
    }

    override fun updateState() {
        state.updateSourceValue(getVoltage(0) - getVoltage(1))
    }

    /**
     * The vs index is not used. The given current becomes the start value, the reported current,
     * and both the history source (min) and the stored current (max).
     */
    override fun setCurrent(vs: Int, current: Double) {
        startCurrent = current
        currentValue = current
        state.max = current
        state.min = current
    }

    override fun reset() {
        super.reset()
        // Reapplies startCurrent, so an inductor whose current was set through setCurrent restarts
        // from it after a reset.
        setCurrent(0, startCurrent)
    }

    override fun getProperties(): MutableList<ModelAttribute> =
        super.getProperties().also { it += InductorLabel().also { a -> a.value = inductance } }

    override fun applyProperty(property: ModelAttribute) {
        if (property is InductorLabel) {
            inductance = property.value
            // A new inductance calls notifyChanged(true), and the property still passes on to
            // super.
            notifyChanged(true)
        }
        super.applyProperty(property)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["inductance"] = inductance.toString()
        it["start_current"] = startCurrent.toString()
    }

    override fun copy(): Model = (super.copy() as InductorModel).also { it.inductance = inductance }
}
