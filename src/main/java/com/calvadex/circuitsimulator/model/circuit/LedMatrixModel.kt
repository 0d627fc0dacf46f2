package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.CompassDirection as PinType

/**
 * 8 x 8 LED matrix: the LED at row r, column c runs from column pin c (anode, 0-7 on top) to row
 * pin 8 + r (cathode, west side); currents[8r + c] is its current.
 */
class LedMatrixModel : LedChipModel {
    @JvmField var maxCurrent = 0.02
    /** LED wavelength in nm. */
    @JvmField var color = 630.0
    override val leds = LedSet(this, (0..63).map { it % 8 to 8 + it / 8 })
    @JvmField val currents: DoubleArray = leds.currents

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json) {
        json.additionalData["color"]?.let { color = it.toDouble() }
    }

    override fun componentType(): ComponentType = ComponentType.LED_MATRIX
    override fun terminalCount(): Int = 16

    override fun createPosts(x: Int, y: Int) {
        for (i in 0..7) {
            posts[i] = Cell(x - 112 + 32 * i, y + 192, PinType.N, "C$i")
            posts[8 + i] = Cell(x - 192, y + 112 - 32 * i, PinType.W, "R$i")
        }
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("color", color.toString())
    }

    override fun copy(): Model = (super.copy() as LedMatrixModel).also { it.color = color }
}
