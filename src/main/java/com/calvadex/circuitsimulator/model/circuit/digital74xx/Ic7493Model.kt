/*
 * Models a 14-pin four-bit counter, with two count inputs, two reset inputs and four outputs, QA
 * to QD. It hands computation to a CounterEvaluator built with no arguments. Construction and
 * loading from ModelJson go to BaseDigitalIcModel.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CounterEvaluator
import unnamed.CompassDirection as PinSide

/**
 * Represents a 7493 4-Bit Binary Counter.
 *
 * This component has the following inputs and outputs:
 *   Inputs:  INA, INB, R01, R02
 *   Outputs: QA, QB, QC, QD
 */
class Ic7493Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_7493

    override val pinCount: Int get() = 14

    /**
     * Unlike the other 14-pin models, the power pins here are not at the corners: VCC is at index
     * 4 on the left, and GND is at index 9 on the right. Indices 3, 5, 6 and 12 are NC. INB is at
     * 0 and INA at 13, and the outputs fall in the order QC, QB, QD, QA at indices 7, 8, 10 and
     * 11.
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "INB")
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "R01")
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "R02")
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "NC")
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "VCC")
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "NC")
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "NC")
        // Right side
        pins[7] = Cell(xR, y - step * 3, PinSide.E, "QC").apply { isOutput = true }
        pins[8] = Cell(xR, y - step * 2, PinSide.E, "QB").apply { isOutput = true }
        pins[9] = Cell(xR, y - step * 1, PinSide.E, "GND")
        pins[10] = Cell(xR, y + step * 0, PinSide.E, "QD").apply { isOutput = true }
        pins[11] = Cell(xR, y + step * 1, PinSide.E, "QA").apply { isOutput = true }
        pins[12] = Cell(xR, y + step * 2, PinSide.E, "NC")
        pins[13] = Cell(xR, y + step * 3, PinSide.E, "INA")
    }

    /**
     * This creates a new counter evaluator on each call.
     */
    override fun createEvaluator() = CounterEvaluator()

    constructor(json: ModelJson) : super(json)
}
