/*
 * Describes a 14-pin part with two groups of CLK, D, SET and RST inputs and Q and INV Q outputs,
 * placed around (x, y). Unlike the other classes here, it is evaluated by a FlipFlopRule rather
 * than a CircuitRule.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.FlipFlopRule
import unnamed.CompassDirection as Side

class Ic4013Model : BaseDigitalIcModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override val pinCount: Int
        get() = 14

    override val componentType: ComponentType get() {
        return ComponentType.IC_4013
    }

    /**
     * Group 1 fills the west side from top to bottom as Q1, INV Q1, CLK1, RST1, D1, SET1, and
     * group 2 mirrors it upward on the east. With y = 0, Q1 sits at 96 on the west and Q2 at 64 on
     * the east, and indices 0, 1, 11 and 12 are the outputs.
     */
    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96

        terminals[0] = Cell(left, top, Side.W, "Q1")
            .apply { isOutput = true }
        terminals[1] = Cell(left, upperMid, Side.W, "INV Q1")
            .apply { isOutput = true }
        terminals[2] = Cell(left, y + 32, Side.W, "CLK1")
        terminals[3] = Cell(left, y, Side.W, "RST1")
        terminals[4] = Cell(left, lowerMid, Side.W, "D1")
        terminals[5] = Cell(left, y - 64, Side.W, "SET1")
        terminals[6] = Cell(left, bottom, Side.W, "VSS")
        terminals[7] = Cell(right, bottom, Side.E, "SET2")
        terminals[8] = Cell(right, y - 64, Side.E, "D2")
        terminals[9] = Cell(right, lowerMid, Side.E, "RST2")
        terminals[10] = Cell(right, y, Side.E, "CLK2")
        terminals[11] = Cell(right, y + 32, Side.E, "INV Q2")
            .apply { isOutput = true }
        terminals[12] = Cell(right, upperMid, Side.E, "Q2")
            .apply { isOutput = true }
        terminals[13] = Cell(right, top, Side.E, "VDD")
    }

    /**
     * Builds a new FlipFlopRule from byte 0 on each call.
     */
    override fun createEvaluator(): BaseStep {
        return FlipFlopRule(0.toByte())
    }
}
