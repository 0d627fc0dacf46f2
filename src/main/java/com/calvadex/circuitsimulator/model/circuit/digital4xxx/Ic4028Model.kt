/*
 * Sets up a 16-pin part with four unflagged terminals A to D and ten outputs Q0 to Q9. It uses the
 * same 16-pin geometry as Ic4017Model and is evaluated by a DecoderRule built with no arguments.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.DecoderRule
import unnamed.CompassDirection as Side

class Ic4028Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4028
    override val pinCount get() = 16

    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        // The Q outputs are not in index order. The west column holds Q4, Q2, Q0, Q7, Q9, Q5 and
        // Q6 from y+96 to y-96, and the east holds Q8, Q1 and Q3, so the digit in a label does not
        // give its index.
        terminals[0] = Cell(w, y + 96, Side.W, "Q4").apply { isOutput = true }
        terminals[1] = Cell(w, y + 64, Side.W, "Q2").apply { isOutput = true }
        terminals[2] = Cell(w, y + 32, Side.W, "Q0").apply { isOutput = true }
        terminals[3] = Cell(w, y, Side.W, "Q7").apply { isOutput = true }
        terminals[4] = Cell(w, y - 32, Side.W, "Q9").apply { isOutput = true }
        terminals[5] = Cell(w, y - 64, Side.W, "Q5").apply { isOutput = true }
        terminals[6] = Cell(w, y - 96, Side.W, "Q6").apply { isOutput = true }
        terminals[7] = Cell(w, y - 128, Side.W, "VSS")
        terminals[8] = Cell(e, y - 128, Side.E, "Q8").apply { isOutput = true }
        // The four inputs sit together on the east column from y-96 to y, in the order A, D, C, B.
        terminals[9] = Cell(e, y - 96, Side.E, "A")
        terminals[10] = Cell(e, y - 64, Side.E, "D")
        terminals[11] = Cell(e, y - 32, Side.E, "C")
        terminals[12] = Cell(e, y, Side.E, "B")
        terminals[13] = Cell(e, y + 32, Side.E, "Q1").apply { isOutput = true }
        terminals[14] = Cell(e, y + 64, Side.E, "Q3").apply { isOutput = true }
        terminals[15] = Cell(e, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = DecoderRule()
}
