/*
 * Models a 14-pin chip with two output groups: the six inputs 1A to 1F feed 1Y, and the four
 * inputs 2A to 2D feed 2Y. The class does not override pinCount, so the count comes from
 * BaseDigitalIcModel. However, layoutPins writes indices 0 to 13, so that count must cover 14
 * slots.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

/**
 * Represents a 7451 AND/OR gate.
 *
 * This component has the following inputs and outputs:
 *   Inputs:  1A, 1B, 1C, 1D, 1E, 1F
 *            2A, 2B, 2C, 2D
 *   Outputs: 1Y, 2Y
 */
class Ic7451Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_7451

    /**
     * Group 1's inputs are spread out. 1A is at index 0, 1D to 1F are at indices 8 to 10, and 1B
     * and 1C are at 11 and 12. All of group 2 sits on the left, at 1 to 5.
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "1A")
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "2A")
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "2B")
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "2C")
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "2D")
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "2Y").apply { isOutput = true }
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "GND")
        // Right side
        pins[7] = Cell(xR, y - step * 3, PinSide.E, "1Y").apply { isOutput = true }
        pins[8] = Cell(xR, y - step * 2, PinSide.E, "1D")
        pins[9] = Cell(xR, y - step * 1, PinSide.E, "1E")
        pins[10] = Cell(xR, y + step * 0, PinSide.E, "1F")
        pins[11] = Cell(xR, y + step * 1, PinSide.E, "1B")
        pins[12] = Cell(xR, y + step * 2, PinSide.E, "1C")
        pins[13] = Cell(xR, y + step * 3, PinSide.E, "VCC")
    }

    /**
     * This passes byte 20 to GateEvaluator.
     */
    override fun createEvaluator() = GateEvaluator(20.toByte())

    constructor(json: ModelJson) : super(json)
}
