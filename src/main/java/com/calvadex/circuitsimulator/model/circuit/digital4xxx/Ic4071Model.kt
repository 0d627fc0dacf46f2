/*
 * Models a 14-pin part with four two-input sections, 1 to 4, each with an A and B input and a Q
 * output. Its pin positions match the other quad layouts in this package. Only the byte handed to
 * CircuitRule sets it apart from them, and both constructors just forward to BaseDigitalIcModel.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4071Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType get() = ComponentType.IC_4071
    override val pinCount get() = 14

    /**
     * Slots step by 32 from y + 96 down to y - 96 on the left and back up on the right. For
     * example, pins[9] (3Q) lands at (x + 96, y - 32), opposite pins[4] (2A).
     */
    override fun layoutPins(x: Int, y: Int) {
        pins[0] = Cell(x - 96, y + 96, Side.W, "1A")
        pins[1] = Cell(x - 96, y + 64, Side.W, "1B")
        // The four Q pins at indices 2, 3, 9 and 10 are the only ones marked as outputs.
        pins[2] = Cell(x - 96, y + 32, Side.W, "1Q").apply { isOutput = true }
        pins[3] = Cell(x - 96, y, Side.W, "2Q").apply { isOutput = true }
        pins[4] = Cell(x - 96, y - 32, Side.W, "2A")
        pins[5] = Cell(x - 96, y - 64, Side.W, "2B")
        pins[6] = Cell(x - 96, y - 96, Side.W, "VSS")

        pins[7] = Cell(x + 96, y - 96, Side.E, "3A")
        pins[8] = Cell(x + 96, y - 64, Side.E, "3B")
        pins[9] = Cell(x + 96, y - 32, Side.E, "3Q").apply { isOutput = true }
        pins[10] = Cell(x + 96, y, Side.E, "4Q").apply { isOutput = true }
        pins[11] = Cell(x + 96, y + 32, Side.E, "4A")
        pins[12] = Cell(x + 96, y + 64, Side.E, "4B")
        pins[13] = Cell(x + 96, y + 96, Side.E, "VDD")
    }

    /**
     * toByte keeps the literal's value only while it stays within -128..127.
     */
    override fun createEvaluator() = CircuitRule(12.toByte())
}
