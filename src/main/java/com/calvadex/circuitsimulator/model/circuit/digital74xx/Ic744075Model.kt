/*
 * Models a 14-pin triple three-input OR chip. It uses the same two-column geometry as the other
 * 14-pin models: left indices 0 to 6 run from y+96 to y-96 at x-96, and right indices 7 to 13 run
 * back at x+96. The base class receives either placement values or a ModelJson record.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

/**
 * Represents a 744075 triple 3-input OR gate.
 */
class Ic744075Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, isFlipVertical: Boolean) : super(x, y, angle, isFlipVertical)

    override val componentType = ComponentType.IC_744075

    override val pinCount: Int get() = 14

    /**
     * The three inputs of a gate are not always side by side. A2 and B2 sit at indices 0 and 1,
     * but C2 is at index 7 on the right. Y2 and Y3 are the adjacent outputs at 8 and 9. Only
     * indices 5, 8 and 9 are marked isOutput.
     */
    override fun layoutPins(x: Int, y: Int) {
        val xL = x - 96
        val xR = x + 96
        val step = 32
        pins[0] = Cell(xL, y + step * 3, PinSide.W, "A2")
        pins[1] = Cell(xL, y + step * 2, PinSide.W, "B2")
        pins[2] = Cell(xL, y + step * 1, PinSide.W, "A1")
        pins[3] = Cell(xL, y + step * 0, PinSide.W, "B1")
        pins[4] = Cell(xL, y - step * 1, PinSide.W, "C1")
        pins[5] = Cell(xL, y - step * 2, PinSide.W, "Y1").apply { isOutput = true }
        pins[6] = Cell(xL, y - step * 3, PinSide.W, "GND")
        // Right side
        pins[7] = Cell(xR, y - step * 3, PinSide.E, "C2")
        pins[8] = Cell(xR, y - step * 2, PinSide.E, "Y2").apply { isOutput = true }
        pins[9] = Cell(xR, y - step * 1, PinSide.E, "Y3").apply { isOutput = true }
        pins[10] = Cell(xR, y + step * 0, PinSide.E, "A3")
        pins[11] = Cell(xR, y + step * 1, PinSide.E, "B3")
        pins[12] = Cell(xR, y + step * 2, PinSide.E, "C3")
        pins[13] = Cell(xR, y + step * 3, PinSide.E, "VCC")
    }

    /**
     * This builds a GateEvaluator from byte 18, a value that differs from the byte used by the OR
     * model.
     */
    override fun createEvaluator() = GateEvaluator(18.toByte())

    @Suppress("DuplicatedCode")
    constructor(json: ModelJson) : super(json)
}
