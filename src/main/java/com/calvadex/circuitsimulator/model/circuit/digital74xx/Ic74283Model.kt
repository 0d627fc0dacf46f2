/*
 * Models a 16-pin BaseDigitalIcModel with A1–A4 and B1–B4 inputs, a C0 input, flagged outputs
 * S1–S4 and C4, and GND and VCC. createPins sets each cell in pin order, and a GateEvaluator with
 * a fixed selector is returned as the simulation step.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic74283Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    /**
     * createPins writes indices 0 through 15, which matches the count of 16 declared here.
     */
    override val pinCount: Int get() = 16

    override val componentType: ComponentType get() = ComponentType.IC_74283

    /**
     * With eight pins per side at a 32-unit pitch, each column runs from y+96 down to y-128, so
     * the body is not centred on y. For example, at y=0 the GND cell (index 7) sits at y=-128, and
     * C4 (index 8) sits opposite it. The A and B inputs are not in a uniform order: index 4 is A1
     * before B1, but index 1 is B2 before A2.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 96, PinSide.W, "S2").apply { output = true }
        terminals[1] = Cell(x - 96, y + 64, PinSide.W, "B2")
        terminals[2] = Cell(x - 96, y + 32, PinSide.W, "A2")
        terminals[3] = Cell(x - 96, y, PinSide.W, "S1").apply { output = true }
        terminals[4] = Cell(x - 96, y - 32, PinSide.W, "A1")
        terminals[5] = Cell(x - 96, y - 64, PinSide.W, "B1")
        terminals[6] = Cell(x - 96, y - 96, PinSide.W, "C0")
        terminals[7] = Cell(x - 96, y - 128, PinSide.W, "GND")
        terminals[8] = Cell(x + 96, y - 128, PinSide.E, "C4").apply { output = true }
        terminals[9] = Cell(x + 96, y - 96, PinSide.E, "S4").apply { output = true }
        terminals[10] = Cell(x + 96, y - 64, PinSide.E, "B4")
        terminals[11] = Cell(x + 96, y - 32, PinSide.E, "A4")
        terminals[12] = Cell(x + 96, y, PinSide.E, "S3").apply { output = true }
        terminals[13] = Cell(x + 96, y + 32, PinSide.E, "A3")
        terminals[14] = Cell(x + 96, y + 64, PinSide.E, "B3")
        terminals[15] = Cell(x + 96, y + 96, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(15)
}
