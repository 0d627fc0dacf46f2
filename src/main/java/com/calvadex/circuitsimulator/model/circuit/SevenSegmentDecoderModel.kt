package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * Hex to seven-segment decoder: the code on D3..D0 lights the segments of its digit (0-9, A-F)
 * on outputs a..g, active high, for a common-cathode display. Pins: a..g 0-6, D0..D3 7-10.
 */
class SevenSegmentDecoderModel : BaseChipModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.DECODER_SEVEN_SEG
    override fun terminalCount(): Int = 11

    override fun createPosts(x: Int, y: Int) {
        for (i in 0..6) posts[i] = Cell(x + 96, y + 192 - 64 * i, PinType.E, ('a' + i).toString()).apply { isOutput = true }
        for (i in 0..3) posts[7 + i] = Cell(x - 96, y + 96 - 64 * i, PinType.W, "D$i")
    }

    override fun execute() {
        val code = (0..3).sumOf { if (getPost(7 + it).state) 1 shl it else 0 }
        for (i in 0..6) getPost(i).state = SEGMENTS[code] and (1 shl i) != 0
    }

    companion object {
        /** Bit i lights segment i (a = bit 0 ... g = bit 6). */
        private val SEGMENTS = intArrayOf(
            0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F, 0x77, 0x7C, 0x39, 0x5E, 0x79, 0x71,
        )
    }
}
