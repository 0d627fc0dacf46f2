/*
 * Models a 16-pin decoder with ten outputs, Q0 to Q9, driven by the four inputs A to D. Unlike the
 * gate models, it takes a BcdDecoderEvaluator, which is built with no arguments, so nothing
 * chip-specific is passed to it. Placement, rotation and loading from ModelJson are left to
 * BaseDigitalIcModel.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BcdDecoderEvaluator
import unnamed.Cell
import unnamed.CompassDirection as PinSide

/**
 * Represents a 7442 BCD to Decimal Decoder.
 */
class Ic7442Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_7442

    override val pinCount: Int get() = 16

    /**
     * Eight rows per side need step*4. The left pins therefore run from y+96 down to y-128, and
     * the right pins climb back over the same range, so the block is not centred on y. Indices 0
     * to 6 and 8 to 10 are outputs. The inputs run D, C, B, A over indices 11 to 14, which means A
     * sits next to VCC.
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "Q0").apply { isOutput = true }
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "Q1").apply { isOutput = true }
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "Q2").apply { isOutput = true }
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "Q3").apply { isOutput = true }
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "Q4").apply { isOutput = true }
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "Q5").apply { isOutput = true }
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "Q6").apply { isOutput = true }
        pins[7] = Cell(xL, y - step * 4, PinSide.W, "GND")
        // Right side
        pins[8] = Cell(xR, y - step * 4, PinSide.E, "Q7").apply { isOutput = true }
        pins[9] = Cell(xR, y - step * 3, PinSide.E, "Q8").apply { isOutput = true }
        pins[10] = Cell(xR, y - step * 2, PinSide.E, "Q9").apply { isOutput = true }
        pins[11] = Cell(xR, y - step * 1, PinSide.E, "D")
        pins[12] = Cell(xR, y + step * 0, PinSide.E, "C")
        pins[13] = Cell(xR, y + step * 1, PinSide.E, "B")
        pins[14] = Cell(xR, y + step * 2, PinSide.E, "A")
        pins[15] = Cell(xR, y + step * 3, PinSide.E, "VCC")
    }

    /**
     * This builds a new decoder evaluator on each call.
     */
    override fun createEvaluator() = BcdDecoderEvaluator()

    @Suppress("DuplicatedCode")
    constructor(json: ModelJson) : super(json)
}
