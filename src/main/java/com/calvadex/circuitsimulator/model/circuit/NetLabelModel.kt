package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * A named net: CircuitSolver.analyze joins the pins of every enabled label with the same label
 * (its net name) into one node. A disabled label joins nothing. Its current (set by the solver)
 * is the sum of the currents leaving the models at its pin.
 */
class NetLabelModel : BaseCircuitModel {
    @JvmField var disabled = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        disabled = json.additionalData["disabled"].toBoolean()
    }

    override val componentType: ComponentType get() = ComponentType.NET_LABEL

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x, y))
    }

    fun getLabel(): String = label

    override fun voltage(): Double = getVoltage(0)

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["disabled"] = disabled.toString() }
}
