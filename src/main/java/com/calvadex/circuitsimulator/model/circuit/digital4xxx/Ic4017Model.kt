/*
 * Sets up a 16-pin part: it fixes the component type, places sixteen labelled terminals in two
 * columns around a point, flags the ones that drive a signal, and supplies a CounterRule built
 * with 0 as its evaluator.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CounterRule
import unnamed.CompassDirection as Side

class Ic4017Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4017
    override val pinCount get() = 16

    /**
     * Indices 0 to 7 run along the west column at x-96 from y+96 to y-128 in steps of 32. Indices
     * 8 to 15 run back along the east column at x+96, so index 7 faces 8 and index 0 faces 15. The
     * pins span y-128 to y+96, so the block is centred on y-16, not on y.
     */
    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        // Every Q pin and CO is flagged as an output, while VSS, CI, CLK, MR and VDD are left
        // unflagged.
        terminals[0] = Cell(w, y + 96, Side.W, "Q5").apply { isOutput = true }
        terminals[1] = Cell(w, y + 64, Side.W, "Q1").apply { isOutput = true }
        terminals[2] = Cell(w, y + 32, Side.W, "Q0").apply { isOutput = true }
        terminals[3] = Cell(w, y, Side.W, "Q2").apply { isOutput = true }
        terminals[4] = Cell(w, y - 32, Side.W, "Q6").apply { isOutput = true }
        terminals[5] = Cell(w, y - 64, Side.W, "Q7").apply { isOutput = true }
        terminals[6] = Cell(w, y - 96, Side.W, "Q3").apply { isOutput = true }
        terminals[7] = Cell(w, y - 128, Side.W, "VSS")
        terminals[8] = Cell(e, y - 128, Side.E, "Q8").apply { isOutput = true }
        terminals[9] = Cell(e, y - 96, Side.E, "Q4").apply { isOutput = true }
        terminals[10] = Cell(e, y - 64, Side.E, "Q9").apply { isOutput = true }
        terminals[11] = Cell(e, y - 32, Side.E, "CO").apply { isOutput = true }
        terminals[12] = Cell(e, y, Side.E, "CI")
        terminals[13] = Cell(e, y + 32, Side.E, "CLK")
        terminals[14] = Cell(e, y + 64, Side.E, "MR")
        terminals[15] = Cell(e, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = CounterRule(0)
}
