/*
 * Models a 14-pin BaseDigitalIcModel with three groups of three inputs and one output. The cells
 * are placed in pin order, with flagged outputs, and a GateEvaluator with a fixed selector is the
 * simulation step.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7427Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val pinCount: Int get() = 14

    override val componentType: ComponentType get() = ComponentType.IC_7427

    /**
     * Group 1 is split across both sides: 1A and 1B take indices 0 and 1 on the W side, while 1Y
     * and 1C take indices 11 and 12 on the E side. Group 2 fills indices 2 to 5 on the W side, and
     * group 3 fills indices 7 to 10 on the E side.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 96, PinSide.W, "1A")
        terminals[1] = Cell(x - 96, y + 64, PinSide.W, "1B")
        terminals[2] = Cell(x - 96, y + 32, PinSide.W, "2A")
        terminals[3] = Cell(x - 96, y, PinSide.W, "2B")
        terminals[4] = Cell(x - 96, y - 32, PinSide.W, "2C")
        terminals[5] = Cell(x - 96, y - 64, PinSide.W, "2Y").apply { output = true }
        terminals[6] = Cell(x - 96, y - 96, PinSide.W, "GND")
        terminals[7] = Cell(x + 96, y - 96, PinSide.E, "3Y").apply { output = true }
        terminals[8] = Cell(x + 96, y - 64, PinSide.E, "3A")
        terminals[9] = Cell(x + 96, y - 32, PinSide.E, "3B")
        terminals[10] = Cell(x + 96, y, PinSide.E, "3C")
        terminals[11] = Cell(x + 96, y + 32, PinSide.E, "1Y").apply { output = true }
        terminals[12] = Cell(x + 96, y + 64, PinSide.E, "1C")
        terminals[13] = Cell(x + 96, y + 96, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(14)
}
