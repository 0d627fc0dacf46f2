/*
 * A resistor that opens when overloaded. It starts at 0.063 ohm. After each step, finishStep
 * compares the absolute current with maxCurrent, which defaults to 1 A. Once the current exceeds
 * it, blown is set: the fuse then stamps and computes through 1e9 ohm, reports its pins as
 * unconnected, calls notifyChanged(true) and passes error 9 to the solver. Reset clears blown.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.MaxCurrentAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/**
 * A small resistance until a current above maxCurrent blows it: then it opens (1 GOhm), the
 * circuit is analysed anew and the run stops with error 9 (blown fuse). A reset mends it.
 */
class FuseModel : ResistorModel {
    @JvmField var maxCurrent = 1.0
    @JvmField var blown = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        resistance = 0.063
    }

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.FUSE

    override fun stampMatrix() {
        solver.stampResistor(if (blown) 1e9 else resistance, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        // Uses the same resistance as stampMatrix, so the current matches the stamped conductance.
        // For example, 0.1 V across 0.063 ohm is about 1.59 A, which blows a 1 A fuse.
        currentValue = (getVoltage(0) - getVoltage(1)) / (if (blown) 1e9 else resistance)
    }

    /**
     * While blown, the two pins count as unconnected, matching the open circuit.
     */
    override fun connects(i: Int, j: Int): Boolean = !blown

    override fun finishStep() {
        // Checking !blown first means the error and the change notice fire only on the step where
        // the fuse blows.
        if (!blown && Math.abs(current) > maxCurrent) {
            blown = true
            notifyChanged(true)
            solver.setError(9, this, null)
        }
    }

    override fun reset() {
        super.reset()
        blown = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["max_current"] = maxCurrent.toString()
        it["blown"] = blown.toString()
    }

    override fun copy(): Model = (super.copy() as FuseModel).also { it.maxCurrent = maxCurrent }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += MaxCurrentAttribute().valued(maxCurrent)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is MaxCurrentAttribute -> maxCurrent = property.value
        }
        super.applyProperty(property)
    }
}
