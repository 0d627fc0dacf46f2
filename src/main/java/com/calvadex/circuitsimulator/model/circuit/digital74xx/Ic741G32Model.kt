/*
 * Models a 5-pin BaseDigitalIcModel with inputs B and A on the W side, GND, VCC and a single
 * flagged output Y on the E side. A GateEvaluator built from a fixed selector serves as its step.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic741G32Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val pinCount: Int get() = 5

    override val componentType: ComponentType get() = ComponentType.IC_741G32

    /**
     * The pins sit 64 units apart rather than 32, so the W column spans y+64 to y-64 and the E
     * column holds only two cells.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 64, PinSide.W, "B")
        terminals[1] = Cell(x - 96, y, PinSide.W, "A")
        terminals[2] = Cell(x - 96, y - 64, PinSide.W, "GND")
        terminals[3] = Cell(x + 96, y - 64, PinSide.E, "Y").apply { output = true }
        terminals[4] = Cell(x + 96, y + 64, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(9)
}
