/*
 * Describes a 14-pin part with three Q outputs, evaluated by a CircuitRule built with 7. Its pin
 * table matches Ic4025Model entry for entry, and the two differ only in component type and in the
 * CircuitRule argument.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4023Model : BaseDigitalIcModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType = ComponentType.IC_4023
    override val pinCount get() = 14

    /**
     * With seven pins a side, indices 0 to 6 run from y+96 to y-96 on the west column and 7 to 13
     * run back on the east. This centres the block on y, unlike the 16-pin parts.
     */
    override fun layoutPins(x: Int, y: Int) {
        val w = x - 96
        val e = x + 96

        terminals[0] = Cell(w, y + 96, Side.W, "2A")
        terminals[1] = Cell(w, y + 64, Side.W, "2B")
        terminals[2] = Cell(w, y + 32, Side.W, "1A")
        terminals[3] = Cell(w, y, Side.W, "1B")
        terminals[4] = Cell(w, y - 32, Side.W, "1C")
        terminals[5] = Cell(w, y - 64, Side.W, "1Q").apply { isOutput = true }
        terminals[6] = Cell(w, y - 96, Side.W, "VSS")
        terminals[7] = Cell(e, y - 96, Side.E, "2C")
        terminals[8] = Cell(e, y - 64, Side.E, "2Q").apply { isOutput = true }
        terminals[9] = Cell(e, y - 32, Side.E, "3Q").apply { isOutput = true }
        terminals[10] = Cell(e, y, Side.E, "3C")
        terminals[11] = Cell(e, y + 32, Side.E, "3B")
        terminals[12] = Cell(e, y + 64, Side.E, "3A")
        terminals[13] = Cell(e, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = CircuitRule(7)
}
