/*
 * Describes a 16-pin part made of two halves, each with SET, J, K, RST and CLK terminals and a Q
 * and an INV Q output. It is evaluated by a FlipFlopRule built with 1.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.FlipFlopRule
import unnamed.CompassDirection as Side

class Ic4027Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4027
    override val pinCount get() = 16

    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        // Half 2 fills the west column from Q2 at y+96 to SET2 at y-96. Half 1 fills the east
        // column in reverse, from SET1 at y-128 to Q1 at y+64. Rows therefore do not pair like
        // with like: SET2 at y-96 sits opposite J1, and RST2 at y sits opposite CLK1.
        terminals[0] = Cell(w, y + 96, Side.W, "Q2").apply { isOutput = true }
        terminals[1] = Cell(w, y + 64, Side.W, "INV Q2").apply { isOutput = true }
        terminals[2] = Cell(w, y + 32, Side.W, "CLK2")
        terminals[3] = Cell(w, y, Side.W, "RST2")
        terminals[4] = Cell(w, y - 32, Side.W, "K2")
        terminals[5] = Cell(w, y - 64, Side.W, "J2")
        terminals[6] = Cell(w, y - 96, Side.W, "SET2")
        terminals[7] = Cell(w, y - 128, Side.W, "VSS")
        terminals[8] = Cell(e, y - 128, Side.E, "SET1")
        terminals[9] = Cell(e, y - 96, Side.E, "J1")
        terminals[10] = Cell(e, y - 64, Side.E, "K1")
        terminals[11] = Cell(e, y - 32, Side.E, "RST1")
        terminals[12] = Cell(e, y, Side.E, "CLK1")
        terminals[13] = Cell(e, y + 32, Side.E, "INV Q1").apply { isOutput = true }
        terminals[14] = Cell(e, y + 64, Side.E, "Q1").apply { isOutput = true }
        terminals[15] = Cell(e, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = FlipFlopRule(1)
}
