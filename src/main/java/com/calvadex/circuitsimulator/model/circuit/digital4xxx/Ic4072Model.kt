/*
 * Models a 14-pin part with two four-input sections, each driving one Q pin. Unlike its
 * neighbours, it does not override pinCount, so the value inherited from BaseDigitalIcModel
 * applies. The evaluator is a CircuitRule from a fixed byte, and the constructors forward to the
 * base class.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4072Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType get() = ComponentType.IC_4072

    /**
     * Slots 0 through 13 are written, so the inherited pins array must hold at least fourteen
     * entries. Otherwise the assignments to pins[7] onward would fail.
     */
    override fun layoutPins(x: Int, y: Int) {
        // 1Q comes before its inputs on the left, while the right side lists 2D to 2A upward and
        // then 2Q. The output indices 0 and 12 are therefore not symmetric.
        pins[0] = Cell(x - 96, y + 96, Side.W, "1Q").apply { isOutput = true }
        pins[1] = Cell(x - 96, y + 64, Side.W, "1A")
        pins[2] = Cell(x - 96, y + 32, Side.W, "1B")
        pins[3] = Cell(x - 96, y, Side.W, "1C")
        pins[4] = Cell(x - 96, y - 32, Side.W, "1D")
        pins[5] = Cell(x - 96, y - 64, Side.W, "NC")
        pins[6] = Cell(x - 96, y - 96, Side.W, "VSS")

        pins[7] = Cell(x + 96, y - 96, Side.E, "NC")
        pins[8] = Cell(x + 96, y - 64, Side.E, "2D")
        pins[9] = Cell(x + 96, y - 32, Side.E, "2C")
        pins[10] = Cell(x + 96, y, Side.E, "2B")
        pins[11] = Cell(x + 96, y + 32, Side.E, "2A")
        // pins[12] sits at (x + 96, y + 64), opposite the 1B input.
        pins[12] = Cell(x + 96, y + 64, Side.E, "2Q").apply { isOutput = true }
        pins[13] = Cell(x + 96, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = CircuitRule(13.toByte())
}
