/*
 * Describes a 14-pin part with two groups of four inputs, A to D, and one Q output each. It also
 * has two NC pins plus VSS and VDD, placed around (x, y), and is evaluated by CircuitRule(5).
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4012Model : BaseDigitalIcModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override val pinCount: Int
        get() = 14

    override val componentType: ComponentType get() {
        return ComponentType.IC_4012
    }

    /**
     * The positions match Ic4002Model: the outputs are at index 0 (top west) and index 12, and NC
     * is at indices 5 and 7. The second group's inputs run 2D, 2C, 2B, 2A upward on the east, so
     * with y = 0, 2D sits at -64 and 2A at 32.
     */
    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96

        terminals[0] = Cell(left, top, Side.W, "1Q")
            .apply { isOutput = true }
        terminals[1] = Cell(left, upperMid, Side.W, "1A")
        terminals[2] = Cell(left, y + 32, Side.W, "1B")
        terminals[3] = Cell(left, y, Side.W, "1C")
        terminals[4] = Cell(left, lowerMid, Side.W, "1D")
        terminals[5] = Cell(left, y - 64, Side.W, "NC")
        terminals[6] = Cell(left, bottom, Side.W, "VSS")
        terminals[7] = Cell(right, bottom, Side.E, "NC")
        terminals[8] = Cell(right, y - 64, Side.E, "2D")
        terminals[9] = Cell(right, lowerMid, Side.E, "2C")
        terminals[10] = Cell(right, y, Side.E, "2B")
        terminals[11] = Cell(right, y + 32, Side.E, "2A")
        terminals[12] = Cell(right, upperMid, Side.E, "2Q")
            .apply { isOutput = true }
        terminals[13] = Cell(right, top, Side.E, "VDD")
    }

    /**
     * Returns a new CircuitRule built from byte 5 each time it is called.
     */
    override fun createEvaluator(): BaseStep {
        return CircuitRule(5.toByte())
    }
}
