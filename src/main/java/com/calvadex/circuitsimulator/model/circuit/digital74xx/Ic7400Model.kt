/*
 * Describes one 14-pin chip for BaseDigitalIcModel. placeTerminals fixes each pin's position,
 * side, label and output flag, and createEvaluator supplies GateEvaluator(0). Outputs sit at
 * indices 2, 5, 7 and 10, which gives an outputCount of 4.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7400Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7400

    override fun placeTerminals(sx: Int, sy: Int) {
        // Pins are 32 units apart, seven per side. Indices 0–6 run down the west edge from sy + 96
        // to sy - 96, and 7–13 run back up the east edge, so index i is pin i + 1.
        val left = sx - 96
        val right = sx + 96
        val top = sy + 96
        val bottom = sy - 96

        val west = PinSide.W
        val east = PinSide.E

        terminals[0] = Cell(left, top, west, "1A")
        terminals[1] = Cell(left, sy + 64, west, "1B")
        terminals[2] = Cell(left, sy + 32, west, "1Y").apply { isOutput = true }
        terminals[3] = Cell(left, sy, west, "2A")
        terminals[4] = Cell(left, sy - 32, west, "2B")
        terminals[5] = Cell(left, sy - 64, west, "2Y").apply { isOutput = true }
        terminals[6] = Cell(left, bottom, west, "GND")

        terminals[7] = Cell(right, bottom, east, "3Y").apply { isOutput = true }
        terminals[8] = Cell(right, sy - 64, east, "3A")
        terminals[9] = Cell(right, sy - 32, east, "3B")
        terminals[10] = Cell(right, sy, east, "4Y").apply { isOutput = true }
        terminals[11] = Cell(right, sy + 32, east, "4A")
        terminals[12] = Cell(right, sy + 64, east, "4B")
        // VCC (index 13) and GND (index 6) have no output flag, so simulate reads them like
        // inputs.
        terminals[13] = Cell(right, top, east, "VCC")
    }

    override fun createEvaluator(): BaseStep {
        return GateEvaluator(0)
    }

    override fun getTerminalCount(): Int = 14
}
