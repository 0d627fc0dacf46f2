package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.ModelAttribute
import unnamed.Model
import unnamed.LabelAttribute
import unnamed.Terminal

/** A saved parameter, or the default when the record lacks it. */
internal fun ModelJson.number(key: String, default: Double): Double = additionalData[key]?.toDoubleOrNull() ?: default

/** The attribute with its value set, for attribute lists. */
internal fun <T : ModelAttribute> T.valued(v: Double): T = also { it.value = v }

/** The two-pin layout: terminal 0 64 above the center, terminal 1 64 below. */
internal fun twoPins(x: Int, y: Int): Array<Terminal> = arrayOf(Terminal(x, y - 64), Terminal(x, y + 64))

/**
 * A resistance between its two pins; current = (V0 - V1) / resistance. A fixed resistance is
 * stamped once; subclasses whose resistance changes while running are nonlinear and restamp it
 * each iteration.
 */
open class ResistorModel : BaseCircuitModel {
    @JvmField var resistance = 1000.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        resistance = json.number("resistance", resistance)
    }

    override val componentType: ComponentType get() = ComponentType.RESISTOR

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun stampMatrix() {
        if (!isNonLinear()) solver.stampResistor(resistance, getNode(0), getNode(1))
    }

    override fun stamp() {
        if (isNonLinear()) solver.stampResistor(resistance, getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        currentValue = (getVoltage(0) - getVoltage(1)) / resistance
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["resistance"] = resistance.toString() }

    override fun getProperties(): MutableList<ModelAttribute> =
        super.getProperties().also { it += LabelAttribute().valued(resistance) }

    override fun applyProperty(property: ModelAttribute) {
        if (property is LabelAttribute) {
            resistance = property.value
            notifyChanged(true)
        }
        super.applyProperty(property)
    }

    override fun copy(): Model = (super.copy() as ResistorModel).also { it.resistance = resistance }
}
