/*
 * Places six outputs that alternate with their inputs, at indices 1, 3, 5, 7, 9 and 11, giving an
 * outputCount of 6. Its evaluator is built with code 3.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7404Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7404

    override fun placeTerminals(sx: Int, sy: Int) {
        // On the west side each input comes before its output (1A at sy + 96, 1Y at sy + 64). On
        // the east side, read from the bottom, each output comes first (4Y at sy - 96, 4A at sy -
        // 64).
        val left = sx - 96
        val right = sx + 96
        val top = sy + 96
        val bottom = sy - 96

        val west = PinSide.W
        val east = PinSide.E

        terminals[0] = Cell(left, top, west, "1A")
        terminals[1] = Cell(left, sy + 64, west, "1Y").apply { isOutput = true }
        terminals[2] = Cell(left, sy + 32, west, "2A")
        terminals[3] = Cell(left, sy, west, "2Y").apply { isOutput = true }
        terminals[4] = Cell(left, sy - 32, west, "3A")
        terminals[5] = Cell(left, sy - 64, west, "3Y").apply { isOutput = true }
        terminals[6] = Cell(left, bottom, west, "GND")

        terminals[7] = Cell(right, bottom, east, "4Y").apply { isOutput = true }
        terminals[8] = Cell(right, sy - 64, east, "4A")
        terminals[9] = Cell(right, sy - 32, east, "5Y").apply { isOutput = true }
        terminals[10] = Cell(right, sy, east, "5A")
        terminals[11] = Cell(right, sy + 32, east, "6Y").apply { isOutput = true }
        terminals[12] = Cell(right, sy + 64, east, "6A")
        // VCC has no output flag, so simulate thresholds it with the other non-output pins.
        terminals[13] = Cell(right, top, east, "VCC")
    }

    override fun createEvaluator(): BaseStep {
        return GateEvaluator(3)
    }

    override fun getTerminalCount(): Int = 14
}
