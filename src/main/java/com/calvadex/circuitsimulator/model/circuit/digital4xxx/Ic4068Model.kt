/*
 * Models a 14-pin part with eight inputs A to H feeding a single Q output. Three pins are labelled
 * NC, and VSS and VDD take the usual corner slots. The evaluator is a CircuitRule built from a
 * fixed byte, and both constructors forward to BaseDigitalIcModel.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4068Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType get() = ComponentType.IC_4068
    override val pinCount get() = 14

    /**
     * The inputs are split four per side: A to D occupy pins[1]..pins[4] on the left, and E to H
     * occupy pins[8]..pins[11] on the right. pins[0], pins[5] and pins[7] are NC. Every slot from
     * 0 to 13 is filled, so pinCount must stay at 14 or more.
     */
    override fun layoutPins(x: Int, y: Int) {
        pins[0] = Cell(x - 96, y + 96, Side.W, "NC")
        pins[1] = Cell(x - 96, y + 64, Side.W, "A")
        pins[2] = Cell(x - 96, y + 32, Side.W, "B")
        pins[3] = Cell(x - 96, y, Side.W, "C")
        pins[4] = Cell(x - 96, y - 32, Side.W, "D")
        pins[5] = Cell(x - 96, y - 64, Side.W, "NC")
        pins[6] = Cell(x - 96, y - 96, Side.W, "VSS")

        pins[7] = Cell(x + 96, y - 96, Side.E, "NC")
        pins[8] = Cell(x + 96, y - 64, Side.E, "E")
        pins[9] = Cell(x + 96, y - 32, Side.E, "F")
        pins[10] = Cell(x + 96, y, Side.E, "G")
        pins[11] = Cell(x + 96, y + 32, Side.E, "H")
        // Q, at (x + 96, y + 64), is the only pin marked as an output.
        pins[12] = Cell(x + 96, y + 64, Side.E, "Q").apply { isOutput = true }
        pins[13] = Cell(x + 96, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = CircuitRule(10.toByte())
}
