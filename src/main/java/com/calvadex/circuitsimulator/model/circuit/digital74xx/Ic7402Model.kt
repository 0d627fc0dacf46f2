/*
 * Repeats Ic7401's pin layout, with outputs at indices 0, 3, 9 and 12 and an outputCount of 4. It
 * builds its evaluator with code 2.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7402Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip)

    constructor(
        json: ModelJson
    ) : super(json)

    override val componentType: ComponentType get() = ComponentType.IC_7402

    override fun placeTerminals(sx: Int, sy: Int) {
        // The west pins step down 32 units from sy + 96 and the east pins step up from sy - 96, so
        // index 7 (3A) sits opposite GND.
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
        // This class does not override getTerminalCount, so the loops in BaseDigitalIcModel use
        // the inherited count.
        return GateEvaluator(2)
    }
}
