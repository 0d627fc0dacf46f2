/*
 * Sets up a 16-pin part with unflagged CLK, INH, DEI, DEO and RST terminals and nine outputs: CO,
 * segments A to G, and UCS. It uses the same 16-pin geometry as Ic4017Model, centred on y-16, and
 * its evaluator is a SevenSegmentDecoder built with byte 1.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.SevenSegmentDecoder
import unnamed.CompassDirection as Side

class Ic4026Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4026
    override val pinCount get() = 16

    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        terminals[0] = Cell(w, y + 96, Side.W, "CLK")
        terminals[1] = Cell(w, y + 64, Side.W, "INH")
        terminals[2] = Cell(w, y + 32, Side.W, "DEI")
        terminals[3] = Cell(w, y, Side.W, "DEO")
        // CO, F and G sit on the west column. D, A, E, B, C and UCS fill the east column from
        // y-128 to y+32, so segment letters are not in alphabetical order by index.
        terminals[4] = Cell(w, y - 32, Side.W, "CO").apply { isOutput = true }
        terminals[5] = Cell(w, y - 64, Side.W, "F").apply { isOutput = true }
        terminals[6] = Cell(w, y - 96, Side.W, "G").apply { isOutput = true }
        terminals[7] = Cell(w, y - 128, Side.W, "VSS")
        terminals[8] = Cell(e, y - 128, Side.E, "D").apply { isOutput = true }
        terminals[9] = Cell(e, y - 96, Side.E, "A").apply { isOutput = true }
        terminals[10] = Cell(e, y - 64, Side.E, "E").apply { isOutput = true }
        terminals[11] = Cell(e, y - 32, Side.E, "B").apply { isOutput = true }
        terminals[12] = Cell(e, y, Side.E, "C").apply { isOutput = true }
        terminals[13] = Cell(e, y + 32, Side.E, "UCS").apply { isOutput = true }
        terminals[14] = Cell(e, y + 64, Side.E, "RST")
        terminals[15] = Cell(e, y + 96, Side.E, "VDD")
    }

    /**
     * The byte argument is the only difference between this evaluator and the one in Ic4024Model.
     */
    override fun createEvaluator() = SevenSegmentDecoder(1.toByte())
}
