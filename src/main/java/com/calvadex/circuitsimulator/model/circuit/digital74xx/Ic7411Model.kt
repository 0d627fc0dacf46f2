/*
 * Uses the same pin layout as Ic7410: three three-input groups with outputs at indices 5, 7 and 11
 * and an outputCount of 3. Its evaluator is built with code 7.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7411Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7411

    override fun placeTerminals(sx: Int, sy: Int) {
        // Pin positions match Ic7410, so index 12 (1C) is at (sx + 96, sy + 64) across from index
        // 1 (1B).
        val left = sx - 96
        val right = sx + 96
        val top = sy + 96
        val bottom = sy - 96

        val west = PinSide.W
        val east = PinSide.E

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
        terminals[13] = Cell(right, top, east, "VCC")
    }

    override fun createEvaluator(): BaseStep {
        // This class does not override getTerminalCount, so the loops in BaseDigitalIcModel use
        // the inherited count.
        return GateEvaluator(7)
    }
}
