/*
 * Describes a 14-pin part with two outputs, O1 and O2, and eight inputs, I1 to I8. It also has two
 * NC pins and the VSS and VDD pins, and it evaluates the part with CircuitRule(2).
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4002Model : BaseDigitalIcModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override val pinCount: Int
        get() = 14

    override val componentType: ComponentType get() {
        return ComponentType.IC_4002
    }

    /**
     * The only outputs are index 0 at (x - 96, y + 96) and index 12 at (x + 96, y + 64). The NC
     * pins take the slot just above VSS on the west (index 5, y - 64) and the bottom slot on the
     * east (index 7, y - 96).
     */
    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96

        terminals[0] = Cell(left, top, Side.W, "O1")
            .apply { isOutput = true }
        terminals[1] = Cell(left, upperMid, Side.W, "I1")
        terminals[2] = Cell(left, y + 32, Side.W, "I2")
        terminals[3] = Cell(left, y, Side.W, "I3")
        terminals[4] = Cell(left, lowerMid, Side.W, "I4")
        terminals[5] = Cell(left, y - 64, Side.W, "NC")
        terminals[6] = Cell(left, bottom, Side.W, "VSS")
        terminals[7] = Cell(right, bottom, Side.E, "NC")
        terminals[8] = Cell(right, y - 64, Side.E, "I5")
        terminals[9] = Cell(right, lowerMid, Side.E, "I6")
        terminals[10] = Cell(right, y, Side.E, "I7")
        terminals[11] = Cell(right, y + 32, Side.E, "I8")
        terminals[12] = Cell(right, upperMid, Side.E, "O2")
            .apply { isOutput = true }
        terminals[13] = Cell(right, top, Side.E, "VDD")
    }

    /**
     * Returns a fresh CircuitRule built from byte 2 on each call.
     */
    override fun createEvaluator(): BaseStep {
        return CircuitRule(2.toByte())
    }
}
