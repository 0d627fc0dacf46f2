/*
 * Holds a text note placed on the canvas, with no terminals. Its text and optional color are
 * written by serializeProperties and carried over by copy. The text is also offered for editing as
 * a TextContentAttribute and taken back in applyProperty.
 */
package com.calvadex.circuitsimulator.model.mask

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.RgbaColor
import unnamed.TextContentAttribute

/** A text note on the canvas; no pins, nothing to simulate. */
class TextModel : BaseCircuitModel {
    @JvmField var text = "SAMPLE TEXT"
    /**
     * A null color is left out of the serialized properties entirely.
     */
    @JvmField var color: RgbaColor? = null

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

    override fun copy(): Model = (super.copy() as TextModel).also {
        it.text = text
        // The color is carried over through its own copy(), and stays null when unset.
        it.color = color?.copy()
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also { it += TextContentAttribute(text) }

    override fun applyProperty(property: ModelAttribute) {
        // The text is taken from a TextContentAttribute, and every property, this one included, is
        // still passed on to the base class.
        if (property is TextContentAttribute) text = property.text
        super.applyProperty(property)
    }
}
