package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.PlaceholderElement
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Dependent sources: terminals 0 and 1 are the control input (Va, Vb), 2 and 3 the output (Vo1,
 * Vo2). VCCS: the current gain * (Va - Vb) flows out of Vo2 and back in at Vo1. The subclasses
 * (VCVS, CCVS, CCCS) use the same pins and gain.
 */
open class VCCSModel : BaseCircuitModel {
    @JvmField var gain = 1.0
    /** Current into the control pin 0 (current-controlled kinds) and into the output pin 2. */
    @JvmField var controlCurrent = 0.0
    @JvmField var outputCurrent = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        gain = json.number("gain", gain)
    }

    override val componentType: ComponentType get() = ComponentType.VCCS

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 32, y + 64), Terminal(x - 32, y - 64), Terminal(x + 32, y + 64), Terminal(x + 32, y - 64))
    }

    override fun connects(i: Int, j: Int): Boolean = false

    /** Row (or current column) of this model's voltage source j in the solver's matrix. */
    fun sourceRow(j: Int): Int = solver.nodeList.size + terminals[j].voltageSourceIndex

    override fun stampMatrix() {
        solver.stampTransconductance(getNode(2), getNode(3), getNode(0), getNode(1), gain)
    }

    override fun computeCurrent() {
        outputCurrent = gain * (getVoltage(0) - getVoltage(1))
    }

    override fun setCurrent(vs: Int, current: Double) {
        if (getVoltageSourceCount() == 2 && vs == terminals[0].voltageSourceIndex) controlCurrent = current else outputCurrent = current
    }

    /** Current into the model at terminal i. */
    fun getCurrent(i: Int): Double = when (i) {
        0 -> controlCurrent
        1 -> -controlCurrent
        2 -> outputCurrent
        else -> -outputCurrent
    }

    override fun displayCurrent(): Double = outputCurrent

    override fun getCurrentAt(point: unnamed.Point): Double = -getCurrent(terminals.indexOfFirst { it.position == point })

    override fun voltage(): Double = getVoltage(2) - getVoltage(3)

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["gain"] = gain.toString() }

    override fun copy(): Model = (super.copy() as VCCSModel).also { it.gain = gain }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += PlaceholderElement().valued(gain)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is PlaceholderElement -> { gain = property.value; notifyChanged(true) }
        }
        super.applyProperty(property)
    }
}
