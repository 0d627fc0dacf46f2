package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.CompassDirection as PinType

/**
 * Common-cathode fourteen-segment display: segments 0-13 and the decimal point (14) are LEDs from
 * their pins to the common pin 15; a segment pin's current is its LED's current.
 */
class FourteenSegmentModel : LedChipModel {
    @JvmField var ratedCurrent = 0.02
    /** LED wavelength in nm. */
    @JvmField var color = 630.0
    override val leds = LedSet(this, (0..14).map { it to 15 })

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json) {
        json.additionalData["color"]?.let { color = it.toDouble() }
    }

    override fun componentType(): ComponentType = ComponentType.FOURTEEN_SEGMENT_LED
    override fun terminalCount(): Int = 16

    /** Segments 0-7 on top, 8-13, DP and COM below. */
    override fun createPosts(x: Int, y: Int) {
        for (i in 0..15) {
            val name = when (i) { 14 -> "DP"; 15 -> "COM"; else -> ('A' + i).toString() }
            posts[i] = Cell(x - 112 + 32 * (i % 8), if (i < 8) y + 192 else y - 192, if (i < 8) PinType.N else PinType.S, name)
        }
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("color", color.toString())
    }

    override fun copy(): Model = (super.copy() as FourteenSegmentModel).also { it.color = color }
}
