package com.calvadex.circuitsimulator.model.mask

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel
import unnamed.Color2

/** A text note on the canvas; no pins, nothing to simulate. */
class TextModel : BaseCircuitModel {
    @JvmField var text = "SAMPLE TEXT"
    @JvmField var color: Color2? = null

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.TEXT

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf()
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["text"] = text
        color?.let { c -> it["color"] = c.toString() }
    }
}
