/*
 * Models a 14-pin BaseDigitalIcModel with two groups of four inputs and one output each. Each
 * group also has a G pin, in the slots that Ic7420Model gives to NC. pinCount comes from
 * BaseDigitalIcModel, and a GateEvaluator with a fixed selector is the simulation step.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7425Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val componentType: ComponentType get() = ComponentType.IC_7425

    /**
     * 1G and 2G occupy indices 2 and 10 and are not flagged as outputs. Any evaluator that reads
     * this part by index must treat those two slots as inputs, not as unused pins.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 96, PinSide.W, "1A")
        terminals[1] = Cell(x - 96, y + 64, PinSide.W, "1B")
        terminals[2] = Cell(x - 96, y + 32, PinSide.W, "1G")      // #1 gate
        terminals[3] = Cell(x - 96, y, PinSide.W, "1C")
        terminals[4] = Cell(x - 96, y - 32, PinSide.W, "1D")
        terminals[5] = Cell(x - 96, y - 64, PinSide.W, "1Y").apply { output = true }
        terminals[6] = Cell(x - 96, y - 96, PinSide.W, "GND")     // Ground
        terminals[7] = Cell(x + 96, y - 96, PinSide.E, "2Y").apply { output = true }
        terminals[8] = Cell(x + 96, y - 64, PinSide.E, "2A")
        terminals[9] = Cell(x + 96, y - 32, PinSide.E, "2B")
        terminals[10] = Cell(x + 96, y, PinSide.E, "2G")      // #2 gate
        terminals[11] = Cell(x + 96, y + 32, PinSide.E, "2C")
        terminals[12] = Cell(x + 96, y + 64, PinSide.E, "2D")
        terminals[13] = Cell(x + 96, y + 96, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(13)
}
