package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.CompassDirection as PinType

/**
 * Bar of ten LEDs, LED i from anode pin 2i (west) to cathode pin 2i + 1 (east); colorValues holds
 * each LED's wavelength (nm) and maxValue the current of full brightness.
 */
class LedBarModel : LedChipModel {
    @JvmField var maxValue = 0.02
    @JvmField var colorValues = ArrayList<Double>(List(10) { 630.0 })
    override val leds = LedSet(this, (0..9).map { 2 * it to 2 * it + 1 })

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json) {
        for (i in 0..9) json.additionalData["color_$i"]?.let { colorValues[i] = it.toDouble() }
    }

    override fun componentType(): ComponentType = ComponentType.LED_BAR
    override fun terminalCount(): Int = 20

    override fun createPosts(x: Int, y: Int) {
        for (i in 0..9) {
            posts[2 * i] = Cell(x - 96, y + 144 - 32 * i, PinType.W, "")
            posts[2 * i + 1] = Cell(x + 96, y + 144 - 32 * i, PinType.E, "")
        }
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        colorValues.forEachIndexed { i, c -> put("color_$i", c.toString()) }
    }

    override fun copy(): Model = (super.copy() as LedBarModel).also { it.colorValues = ArrayList(colorValues) }
}
