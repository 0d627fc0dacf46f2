/*
 * Adds a voltage-dependent capacitor in parallel with the inherited diode. advanceTime recomputes
 * the capacitance and the capacitor's history current once per step. stamp adds the capacitor's
 * companion model and that current to the diode's stamp, and computeCurrent adds the capacitor's
 * current to the diode's.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.CapacitorAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CapacitorState
import unnamed.Model

/**
 * Varactor: a diode (anode 0, cathode 1) with its junction capacitance in parallel; the
 * capacitance falls with the reverse voltage Vr as baseCapacitance / sqrt(1 + Vr / 0.7).
 */
class VaractorModel : DiodeModel {
    @JvmField var baseCapacitance = 4e-12
    /**
     * capacitance is derived from baseCapacitance each step; only baseCapacitance is saved and
     * copied.
     */
    @JvmField var capacitance = 4e-12
    private val cap = CapacitorState()

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.VARACTOR

    fun getDiodeVoltage(): Double = getVoltage(0) - getVoltage(1)

    override fun advanceTime() {
        // Forward bias counts as Vr = 0, which gives baseCapacitance; for example, 4 pF at Vr =
        // 2.1 V gives 4 / sqrt(1 + 3) = 2 pF.
        capacitance = baseCapacitance / Math.sqrt(1 + Math.max(0.0, -getDiodeVoltage()) / 0.7)
        // This is skipped while the conductance is 0, as it is after reset, so the division is
        // never by zero.
        if (cap.conductance > 0.0) cap.current = -cap.voltage / cap.conductance - cap.offset
    }

    override fun stamp() {
        super.stamp()
        cap.capacitance = capacitance
        cap.stamp(solver, getNode(0), getNode(1))
        solver.stampCurrentSource(cap.current, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        super.computeCurrent()
        cap.voltage = getDiodeVoltage()
        currentValue += cap.step(cap.voltage)
    }

    /**
     * All capacitor state is cleared, so the next run starts with an uncharged capacitor.
     */
    override fun reset() {
        super.reset()
        cap.voltage = 0.0
        cap.current = 0.0
        cap.offset = 0.0
        cap.conductance = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["base_capacitance"] = baseCapacitance.toString() }

    override fun copy(): Model = (super.copy() as VaractorModel).also { it.baseCapacitance = baseCapacitance }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += CapacitorAttribute().valued(baseCapacitance)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is CapacitorAttribute -> baseCapacitance = property.value
        }
        super.applyProperty(property)
    }
}
