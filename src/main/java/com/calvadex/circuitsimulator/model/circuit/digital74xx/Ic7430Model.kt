/*
 * Models a BaseDigitalIcModel with eight inputs A–H, one flagged output Y, three NC cells, GND and
 * VCC. It takes pinCount from BaseDigitalIcModel and returns a GateEvaluator with a fixed selector
 * as its simulation step.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7430Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val componentType: ComponentType get() = ComponentType.IC_7430

    /**
     * The inputs are not contiguous: A–F fill the W column at indices 0 to 5, but G and H sit at
     * indices 10 and 11 between NC cells. Because all three NC cells share one name, the index is
     * the only thing that identifies each pin.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 96, PinSide.W, "A")  // first in
        terminals[1] = Cell(x - 96, y + 64, PinSide.W, "B")  // second in
        terminals[2] = Cell(x - 96, y + 32, PinSide.W, "C")
        terminals[3] = Cell(x - 96, y, PinSide.W, "D")
        terminals[4] = Cell(x - 96, y - 32, PinSide.W, "E")
        terminals[5] = Cell(x - 96, y - 64, PinSide.W, "F")
        terminals[6] = Cell(x - 96, y - 96, PinSide.W, "GND")
        terminals[7] = Cell(x + 96, y - 96, PinSide.E, "Y").apply { output = true }
        terminals[8] = Cell(x + 96, y - 64, PinSide.E, "NC")
        terminals[9] = Cell(x + 96, y - 32, PinSide.E, "NC")
        terminals[10] = Cell(x + 96, y, PinSide.E, "G")
        terminals[11] = Cell(x + 96, y + 32, PinSide.E, "H")
        terminals[12] = Cell(x + 96, y + 64, PinSide.E, "NC")
        terminals[13] = Cell(x + 96, y + 96, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(16)
}
