/*
 * Describes a 14-pin part with CLK and MR terminals and seven Q outputs. It is evaluated by a
 * SevenSegmentDecoder built with byte 0, and Ic4026Model uses the same class with byte 1.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.SevenSegmentDecoder
import unnamed.CompassDirection as Side

class Ic4024Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4024
    override val pinCount get() = 14

    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        terminals[0] = Cell(w, y + 96, Side.W, "CLK")
        terminals[1] = Cell(w, y + 64, Side.W, "MR")
        // The outputs are split: Q7 down to Q4 on the west column, and Q3, Q2 and Q1 on the east,
        // interleaved with the NC pins.
        terminals[2] = Cell(w, y + 32, Side.W, "Q7").apply { isOutput = true }
        terminals[3] = Cell(w, y, Side.W, "Q6").apply { isOutput = true }
        terminals[4] = Cell(w, y - 32, Side.W, "Q5").apply { isOutput = true }
        terminals[5] = Cell(w, y - 64, Side.W, "Q4").apply { isOutput = true }
        terminals[6] = Cell(w, y - 96, Side.W, "VSS")
        // Indices 7, 9 and 12 share the label NC and are not flagged, so only their index and
        // position tell them apart.
        terminals[7] = Cell(e, y - 96, Side.E, "NC")
        terminals[8] = Cell(e, y - 64, Side.E, "Q3").apply { isOutput = true }
        terminals[9] = Cell(e, y - 32, Side.E, "NC")
        terminals[10] = Cell(e, y, Side.E, "Q2").apply { isOutput = true }
        terminals[11] = Cell(e, y + 32, Side.E, "Q1").apply { isOutput = true }
        terminals[12] = Cell(e, y + 64, Side.E, "NC")
        terminals[13] = Cell(e, y + 96, Side.E, "VDD")
    }

    /**
     * A new evaluator is returned on each call instead of a shared instance.
     */
    override fun createEvaluator() = SevenSegmentDecoder(0.toByte())
}
