/*
 * Describes a 14-pin part with the same labels and positions as Ic4001Model: four A/B/Y groups
 * plus VSS and VDD. It is evaluated by CircuitRule(4), so apart from componentType, the byte
 * passed in is the only difference between the two classes.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4011Model : BaseDigitalIcModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override val pinCount: Int
        get() = 14

    override val componentType: ComponentType get() {
        return ComponentType.IC_4011
    }

    /**
     * Groups 1 and 2 occupy the west side and groups 3 and 4 the east, with outputs at indices 2,
     * 3, 9 and 10. With x = 0 and y = 0, 3Y is at (96, -32) and 4Y is at (96, 0).
     */
    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96

        terminals[0] = Cell(left, top, Side.W, "1A")
        terminals[1] = Cell(left, upperMid, Side.W, "1B")
        terminals[2] = Cell(left, y + 32, Side.W, "1Y")
            .apply { isOutput = true }
        terminals[3] = Cell(left, y, Side.W, "2Y")
            .apply { isOutput = true }
        terminals[4] = Cell(left, lowerMid, Side.W, "2A")
        terminals[5] = Cell(left, y - 64, Side.W, "2B")
        terminals[6] = Cell(left, bottom, Side.W, "VSS")
        terminals[7] = Cell(right, bottom, Side.E, "3A")
        terminals[8] = Cell(right, y - 64, Side.E, "3B")
        terminals[9] = Cell(right, lowerMid, Side.E, "3Y")
            .apply { isOutput = true }
        terminals[10] = Cell(right, y, Side.E, "4Y")
            .apply { isOutput = true }
        terminals[11] = Cell(right, y + 32, Side.E, "4A")
        terminals[12] = Cell(right, upperMid, Side.E, "4B")
        terminals[13] = Cell(right, top, Side.E, "VDD")
    }

    /**
     * A new evaluator is created on each call, and this class keeps no reference to it, unlike
     * Ic4016Model.
     */
    override fun createEvaluator(): BaseStep {
        return CircuitRule(4.toByte())
    }
}
