/*
 * Uses Ic7400's pin order with letter-first labels such as A1 and Y1. Outputs sit at indices 2, 5,
 * 7 and 10, giving an outputCount of 4, and the evaluator is built with code 5.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7409Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7409

    override fun placeTerminals(sx: Int, sy: Int) {
        // Coordinates follow the other 14-pin chips: x = sx ∓ 96 per side and y from sy + 96 down
        // to sy - 96 in 32-unit steps.
        val left = sx - 96
        val right = sx + 96
        val top = sy + 96
        val bottom = sy - 96

        val west = PinSide.W
        val east = PinSide.E

        terminals[0] = Cell(left, top, west, "A1")
        terminals[1] = Cell(left, sy + 64, west, "B1")
        terminals[2] = Cell(left, sy + 32, west, "Y1").apply { isOutput = true }
        terminals[3] = Cell(left, sy, west, "A2")
        terminals[4] = Cell(left, sy - 32, west, "B2")
        terminals[5] = Cell(left, sy - 64, west, "Y2").apply { isOutput = true }
        terminals[6] = Cell(left, bottom, west, "GND")

        terminals[7] = Cell(right, bottom, east, "Y3").apply { isOutput = true }
        terminals[8] = Cell(right, sy - 64, east, "A3")
        terminals[9] = Cell(right, sy - 32, east, "B3")
        terminals[10] = Cell(right, sy, east, "Y4").apply { isOutput = true }
        terminals[11] = Cell(right, sy + 32, east, "A4")
        terminals[12] = Cell(right, sy + 64, east, "B4")
        // VCC at index 13 and GND at index 6 are never outputs, so simulate reads them as inputs.
        terminals[13] = Cell(right, top, east, "VCC")
    }

    override fun createEvaluator(): BaseStep {
        return GateEvaluator(5)
    }

    override fun getTerminalCount(): Int = 14
}
