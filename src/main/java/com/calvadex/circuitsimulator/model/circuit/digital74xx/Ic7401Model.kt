/*
 * Uses the same 14-pin frame as Ic7400, but its outputs sit at indices 0, 3, 9 and 12, giving an
 * outputCount of 4. Its evaluator is built with code 1.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7401Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7401

    override fun placeTerminals(sx: Int, sy: Int) {
        // With sx = 0 and sy = 0, index 0 (1Y) lands at (-96, 96) and index 13 (VCC) at (96, 96).
        // Indices 7–13 climb the east side from the bottom.
        val left = sx - 96
        val right = sx + 96
        val top = sy + 96
        val bottom = sy - 96

        val west = PinSide.W
        val east = PinSide.E

        terminals[0] = Cell(left, top, west, "1Y").apply { isOutput = true }
        terminals[1] = Cell(left, sy + 64, west, "1A")
        terminals[2] = Cell(left, sy + 32, west, "1B")
        terminals[3] = Cell(left, sy, west, "2Y").apply { isOutput = true }
        terminals[4] = Cell(left, sy - 32, west, "2A")
        terminals[5] = Cell(left, sy - 64, west, "2B")
        // GND and VCC carry no output flag, so simulate sets their states from voltage like any
        // input.
        terminals[6] = Cell(left, bottom, west, "GND")

        terminals[7] = Cell(right, bottom, east, "3A")
        terminals[8] = Cell(right, sy - 64, east, "3B")
        terminals[9] = Cell(right, sy - 32, east, "3Y").apply { isOutput = true }
        terminals[10] = Cell(right, sy, east, "4A")
        terminals[11] = Cell(right, sy + 32, east, "4B")
        terminals[12] = Cell(right, sy + 64, east, "4Y").apply { isOutput = true }
        terminals[13] = Cell(right, top, east, "VCC")
    }

    override fun createEvaluator(): BaseStep {
        return GateEvaluator(1)
    }

    override fun getTerminalCount(): Int = 14
}
