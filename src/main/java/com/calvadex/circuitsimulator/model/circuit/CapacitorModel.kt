/*
 * Capacitor that stamps its CapacitorState companion once in prepare() while isNonLinear() is
 * false, or on every iteration when a subclass makes it true. Each time step, advanceTime() turns
 * the last voltage into the history current that stampRightSide() injects, and computeCurrent()
 * advances the state from the solved voltage. reset() clears the state, and the property hooks
 * save, copy and edit the capacitance.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.CapacitorLabelAttribute
import unnamed.CapacitorAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CapacitorState
import unnamed.Model

/**
 * Trapezoidal capacitor (CapacitorState): a resistance timeStep / 2C in parallel with a history
 * current source, which is renewed at the start of each time step from the last voltage and
 * current.
 */
open class CapacitorModel : BaseCircuitModel {
    @JvmField var capacitance = 1e-5
    @JvmField val state = CapacitorState()

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        capacitance = json.number("capacitance", capacitance)
    }

    override val componentType: ComponentType get() = ComponentType.CAPACITOR

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun stampMatrix() {
        // isNonLinear() picks where the stamp happens: false stamps here once, and true defers to
        // stamp() on every iteration, so the companion is never stamped twice.
        if (!isNonLinear()) stampCompanion()
    }

    override fun stamp() {
        if (isNonLinear()) stampCompanion()
    }

    fun stampCompanion() {
        state.capacitance = capacitance
        state.stamp(solver, getNode(0), getNode(1))
    }

    override fun advanceTime() {
        // The guard keeps the division from running with a zero conductance.
        if (state.conductance > 0.0) state.current = -state.voltage / state.conductance - state.offset
    }

    override fun stampRightSide() {
        solver.stampCurrentSource(state.current, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        state.voltage = getVoltage(0) - getVoltage(1)
        // The voltage is stored first because advanceTime() builds the next history current from
        // it.
        currentValue = state.step(state.voltage)
    }

    override fun reset() {
        super.reset()
        state.voltage = 0.0
        state.current = 0.0
        state.offset = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["capacitance"] = capacitance.toString() }

    override fun copy(): Model = (super.copy() as CapacitorModel).also { it.capacitance = capacitance }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += CapacitorLabelAttribute().valued(capacitance)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is CapacitorAttribute -> { capacitance = property.value; notifyChanged(true) }
        }
        super.applyProperty(property)
    }
}
