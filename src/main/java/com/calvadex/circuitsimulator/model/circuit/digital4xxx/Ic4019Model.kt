/*
 * Describes a 16-pin part with unflagged A, B and K terminals and four D outputs. It uses the same
 * two-column geometry as Ic4017Model and is evaluated by a CircuitRule built with 6.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4019Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4019
    /**
     * This is a getter rather than a stored field, so it yields 16 even if read while the
     * superclass constructor runs. It agrees with layoutPins, whose highest index is 15.
     */
    override val pinCount get() = 16

    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        terminals[0] = Cell(w, y + 96, Side.W, "B4")
        terminals[1] = Cell(w, y + 64, Side.W, "A3")
        terminals[2] = Cell(w, y + 32, Side.W, "B3")
        terminals[3] = Cell(w, y, Side.W, "A2")
        terminals[4] = Cell(w, y - 32, Side.W, "B2")
        terminals[5] = Cell(w, y - 64, Side.W, "A1")
        terminals[6] = Cell(w, y - 96, Side.W, "B1")
        terminals[7] = Cell(w, y - 128, Side.W, "VSS")
        terminals[8] = Cell(e, y - 128, Side.E, "KA")
        // Only D1 to D4 are flagged as outputs, and the other twelve terminals, supply pins
        // included, are not flagged here.
        terminals[9] = Cell(e, y - 96, Side.E, "D1").apply { isOutput = true }
        terminals[10] = Cell(e, y - 64, Side.E, "D2").apply { isOutput = true }
        terminals[11] = Cell(e, y - 32, Side.E, "D3").apply { isOutput = true }
        terminals[12] = Cell(e, y, Side.E, "D4").apply { isOutput = true }
        terminals[13] = Cell(e, y + 32, Side.E, "KB")
        terminals[14] = Cell(e, y + 64, Side.E, "A4")
        terminals[15] = Cell(e, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = CircuitRule(6)
}
