/*
 * Describes a 16-pin part with inputs A1 to A4, B1 to B4 and CIN, and outputs S1 to S4 and COUT,
 * evaluated by CircuitRule(3). Unlike the 14-pin classes here, it has eight pins per side, so
 * pinCount is 16 and layoutPins writes indices 0 to 15.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4008Model : BaseDigitalIcModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override val pinCount: Int
        get() = 16

    override val componentType: ComponentType get() {
        return ComponentType.IC_4008
    }

    /**
     * The extra row at y - 128 makes the body reach 128 below y but only 96 above it, so the pins
     * are not centred on y. With y = 0, the west pins run from 96 down to -128 and the east pins
     * climb back from -128 to 96.
     */
    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96
        val doubleBottom = y - 128

        terminals[0] = Cell(left, top, Side.W, "A4")
        terminals[1] = Cell(left, upperMid, Side.W, "B3")
        terminals[2] = Cell(left, y + 32, Side.W, "A3")
        terminals[3] = Cell(left, y, Side.W, "B2")
        terminals[4] = Cell(left, lowerMid, Side.W, "A2")
        terminals[5] = Cell(left, y - 64, Side.W, "B1")
        terminals[6] = Cell(left, bottom, Side.W, "A1")
        terminals[7] = Cell(left, doubleBottom, Side.W, "VSS")
        // CIN faces VSS across the body on the lowest row. COUT shares y + 32 with A3 on the other
        // side.
        terminals[8] = Cell(right, doubleBottom, Side.E, "CIN")
        terminals[9] = Cell(right, bottom, Side.E, "S1")
            .apply { isOutput = true }
        terminals[10] = Cell(right, y - 64, Side.E, "S2")
            .apply { isOutput = true }
        terminals[11] = Cell(right, lowerMid, Side.E, "S3")
            .apply { isOutput = true }
        terminals[12] = Cell(right, y, Side.E, "S4")
            .apply { isOutput = true }
        terminals[13] = Cell(right, y + 32, Side.E, "COUT")
            .apply { isOutput = true }
        terminals[14] = Cell(right, upperMid, Side.E, "B4")
        terminals[15] = Cell(right, top, Side.E, "VDD")
    }

    /**
     * Returns a new CircuitRule built from byte 3 on each call.
     */
    override fun createEvaluator(): BaseStep {
        return CircuitRule(3.toByte())
    }
}
