/*
 * Models a 14-pin quad two-input OR chip. BaseDigitalIcModel takes the position, angle and flip,
 * or a saved ModelJson record. This class supplies the component type, the pin count, where each
 * pin sits and the evaluator that computes the outputs. The order of indices in the pins array
 * walks down the left column and back up the right.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

/**
 * Represents a 7432 quad 2-input OR gate.
 */
class Ic7432Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_7432

    override val pinCount: Int get() = 14

    /**
     * Pins 0 to 6 sit at x-96, running from y+96 to y-96 in steps of 32. Pins 7 to 13 sit at x+96
     * and run back from y-96 to y+96, so each left pin faces a right one. For example, with x=100
     * and y=200, pin 6 is at (4, 104) and pin 7 is at (196, 104).
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "1A")
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "1B")
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "1Y").apply { isOutput = true }
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "2A")
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "2B")
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "2Y").apply { isOutput = true }
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "GND")
        // Right side
        pins[7] = Cell(xR, y - step * 3, PinSide.E, "3Y").apply { isOutput = true }
        pins[8] = Cell(xR, y - step * 2, PinSide.E, "3A")
        pins[9] = Cell(xR, y - step * 1, PinSide.E, "3B")
        pins[10] = Cell(xR, y + step * 0, PinSide.E, "4Y").apply { isOutput = true }
        pins[11] = Cell(xR, y + step * 1, PinSide.E, "4A")
        pins[12] = Cell(xR, y + step * 2, PinSide.E, "4B")
        pins[13] = Cell(xR, y + step * 3, PinSide.E, "VCC")
    }

    /**
     * Each call builds a new GateEvaluator from byte 17; the other gate models here pass their own
     * bytes.
     */
    override fun createEvaluator() = GateEvaluator(17.toByte())

    @Suppress("DuplicatedCode")
    constructor(json: ModelJson) : super(json)
}
