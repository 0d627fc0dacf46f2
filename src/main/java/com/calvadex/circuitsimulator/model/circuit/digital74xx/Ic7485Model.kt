/*
 * Models a 16-pin four-bit magnitude comparator with cascade inputs. It uses the same
 * GateEvaluator type as the simple gate models, selected by its own byte. The 16 pins use the
 * eight-row layout, with four data pairs split across both sides.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

/**
 * Represents a 7485 4-Bit Magnitude Comparator.
 *
 * This component has the following inputs and outputs:
 *   Inputs:  A0, B0, A1, B1, A2, B2, A3, B3
 *            A<Bin, A=Bin, A>Bin
 *   Outputs: A<Bout, A=Bout, A>Bout
 */
class Ic7485Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_7485

    override val pinCount: Int get() = 16

    /**
     * The left side holds B3 at index 0, the three cascade inputs at 1 to 3, and the three outputs
     * at 4 to 6. The outputs are ordered A>B, A=B, A<B, so they run the opposite way to the
     * inputs. The rows go to step*4, so GND (index 7) and B0 (index 8) sit at y-128. A3 is at
     * index 14, far from its partner B3.
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "B3")
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "A<Bin")
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "A=Bin")
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "A>Bin")
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "A>Bout").apply { isOutput = true }
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "A=Bout").apply { isOutput = true }
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "A<Bout").apply { isOutput = true }
        pins[7] = Cell(xL, y - step * 4, PinSide.W, "GND")
        // Right side
        pins[8] = Cell(xR, y - step * 4, PinSide.E, "B0")
        pins[9] = Cell(xR, y - step * 3, PinSide.E, "A0")
        pins[10] = Cell(xR, y - step * 2, PinSide.E, "B1")
        pins[11] = Cell(xR, y - step * 1, PinSide.E, "A1")
        pins[12] = Cell(xR, y + step * 0, PinSide.E, "A2")
        pins[13] = Cell(xR, y + step * 1, PinSide.E, "B2")
        pins[14] = Cell(xR, y + step * 2, PinSide.E, "A3")
        pins[15] = Cell(xR, y + step * 3, PinSide.E, "VCC")
    }

    /**
     * This passes byte 21; no other argument reaches the evaluator.
     */
    override fun createEvaluator() = GateEvaluator(21.toByte())

    @Suppress("DuplicatedCode")
    constructor(json: ModelJson) : super(json)
}
