/*
 * Describes a 14-pin part: fixed pin count and component type, pin positions and labels around (x,
 * y), and a CircuitRule built from byte 0 as its evaluator. Only the pins labelled O1, O2 and O3
 * are flagged as outputs.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4000Model : BaseDigitalIcModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override val pinCount: Int
        get() = 14

    override val componentType: ComponentType get() {
        return ComponentType.IC_4000
    }

    /**
     * West pin i sits at y + 96 - 32*i and east pin 7 + j at y - 96 + 32*j, so with x = 0 and y =
     * 0, terminals[3] is at (-96, 0) and terminals[13] is at (96, 96).
     */
    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96

        terminals[0] = Cell(left, top, Side.W, "NC")
        terminals[1] = Cell(left, upperMid, Side.W, "NC")
        terminals[2] = Cell(left, y + 32, Side.W, "I1")
        terminals[3] = Cell(left, y, Side.W, "I2")
        terminals[4] = Cell(left, lowerMid, Side.W, "I3")
        terminals[5] = Cell(left, y - 64, Side.W, "O1")
            .apply { isOutput = true }
        terminals[6] = Cell(left, bottom, Side.W, "VSS")
        terminals[7] = Cell(right, bottom, Side.E, "I7")
        terminals[8] = Cell(right, y - 64, Side.E, "O3")
            .apply { isOutput = true }
        terminals[9] = Cell(right, lowerMid, Side.E, "O2")
            .apply { isOutput = true }
        terminals[10] = Cell(right, y, Side.E, "I4")
        terminals[11] = Cell(right, y + 32, Side.E, "I5")
        terminals[12] = Cell(right, upperMid, Side.E, "I6")
        terminals[13] = Cell(right, top, Side.E, "VDD")
    }

    /**
     * Builds a new CircuitRule on each call from byte 0. The sibling CircuitRule classes here pass
     * 1 to 5 instead.
     */
    override fun createEvaluator(): BaseStep {
        return CircuitRule(0.toByte())
    }
}
