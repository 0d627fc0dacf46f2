/*
 * Lays out three three-input groups with outputs at indices 5, 7 and 11, giving an outputCount of
 * 3. Its evaluator is built with code 6.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7410Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7410

    override fun placeTerminals(sx: Int, sy: Int) {
        val left = sx - 96
        val right = sx + 96
        val top = sy + 96
        val bottom = sy - 96

        val west = PinSide.W
        val east = PinSide.E

        // Group 1 is split across sides: 1A and 1B are at indices 0 and 1 on the west, while 1C
        // (index 12) and 1Y (index 11) are on the east.
        terminals[0] = Cell(left, top, west, "1A")
        terminals[1] = Cell(left, sy + 64, west, "1B")
        terminals[2] = Cell(left, sy + 32, west, "2A")
        terminals[3] = Cell(left, sy, west, "2B")
        terminals[4] = Cell(left, sy - 32, west, "2C")
        terminals[5] = Cell(left, sy - 64, west, "2Y").apply { isOutput = true }
        terminals[6] = Cell(left, bottom, west, "GND")

        terminals[7] = Cell(right, bottom, east, "3Y").apply { isOutput = true }
        terminals[8] = Cell(right, sy - 64, east, "3A")
        terminals[9] = Cell(right, sy - 32, east, "3B")
        terminals[10] = Cell(right, sy, east, "3C")
        terminals[11] = Cell(right, sy + 32, east, "1Y").apply { isOutput = true }
        terminals[12] = Cell(right, sy + 64, east, "1C")
        // simulate treats every unflagged pin here, VCC and GND included, as an input.
        terminals[13] = Cell(right, top, east, "VCC")
    }

    override fun createEvaluator(): BaseStep {
        return GateEvaluator(6)
    }

    override fun getTerminalCount(): Int = 14
}
