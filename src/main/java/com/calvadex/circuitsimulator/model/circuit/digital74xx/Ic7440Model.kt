/*
 * Models a 14-pin dual four-input NAND chip. It uses the shared two-column geometry, at x-96 and
 * x+96 with 32 units between rows. Evaluation goes through GateEvaluator, and saved state is
 * rebuilt through the ModelJson constructor.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

/**
 * Represents a 7440 dual 4-input NAND gate.
 */
class Ic7440Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_7440

    override val pinCount: Int get() = 14

    /**
     * Indices 2 and 10 are labelled NC and are created as ordinary Cells, with no isOutput set.
     * Each gate's four inputs skip over its NC pin: 1A and 1B are at 0 and 1, then 1C and 1D are
     * at 3 and 4. Only 1Y (index 5) and 2Y (index 7) are outputs.
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "1A")
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "1B")
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "NC")
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "1C")
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "1D")
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "1Y").apply { isOutput = true }
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "GND")
        // Right side
        pins[7] = Cell(xR, y - step * 3, PinSide.E, "2Y").apply { isOutput = true }
        pins[8] = Cell(xR, y - step * 2, PinSide.E, "2A")
        pins[9] = Cell(xR, y - step * 1, PinSide.E, "2B")
        pins[10] = Cell(xR, y + step * 0, PinSide.E, "NC")
        pins[11] = Cell(xR, y + step * 1, PinSide.E, "2C")
        pins[12] = Cell(xR, y + step * 2, PinSide.E, "2D")
        pins[13] = Cell(xR, y + step * 3, PinSide.E, "VCC")
    }

    /**
     * This passes byte 19 to GateEvaluator.
     */
    override fun createEvaluator() = GateEvaluator(19.toByte())

    @Suppress("DuplicatedCode")
    constructor(json: ModelJson) : super(json)
}
