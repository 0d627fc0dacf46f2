/*
 * Models a 14-pin part with six single-input stages, A to F. Each input has an output pin labelled
 * with the same letter. The model lays out the pins on two columns, reports its type and count,
 * and returns a CircuitRule built from a fixed byte. The constructors only delegate to the base
 * class.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.CircuitRule
import unnamed.CompassDirection as Side

class Ic4069Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType get() = ComponentType.IC_4069
    override val pinCount get() = 14

    /**
     * Output labels are an underscore, a line break, and then the letter of the matching input.
     */
    override fun layoutPins(x: Int, y: Int) {
        pins[0] = Cell(x - 96, y + 96, Side.W, "A")
        // On the left side each input comes before its output, as in A at pins[0] and its output
        // at pins[1]. On the right the order flips, with the D output at pins[7] above D at
        // pins[8]. The letter pairing is therefore not a fixed index offset.
        pins[1] = Cell(x - 96, y + 64, Side.W, "_\nA").apply { isOutput = true }
        pins[2] = Cell(x - 96, y + 32, Side.W, "B")
        pins[3] = Cell(x - 96, y, Side.W, "_\nB").apply { isOutput = true }
        pins[4] = Cell(x - 96, y - 32, Side.W, "C")
        pins[5] = Cell(x - 96, y - 64, Side.W, "_\nC").apply { isOutput = true }
        pins[6] = Cell(x - 96, y - 96, Side.W, "VSS")

        pins[7] = Cell(x + 96, y - 96, Side.E, "_\nD").apply { isOutput = true }
        pins[8] = Cell(x + 96, y - 64, Side.E, "D")
        pins[9] = Cell(x + 96, y - 32, Side.E, "_\nE").apply { isOutput = true }
        pins[10] = Cell(x + 96, y, Side.E, "E")
        pins[11] = Cell(x + 96, y + 32, Side.E, "_\nF").apply { isOutput = true }
        pins[12] = Cell(x + 96, y + 64, Side.E, "F")
        // VDD at pins[13] closes the right column at y + 96, opposite pins[0].
        pins[13] = Cell(x + 96, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = CircuitRule(11.toByte())
}
