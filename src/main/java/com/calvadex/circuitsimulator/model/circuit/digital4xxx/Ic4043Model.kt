/*
 * Models a 16-pin part with four Q outputs, four S/R input pairs, an EN pin and an NC pin. Unlike
 * the 14-pin models in this package, its evaluator is a LogicGateBlock built with no arguments
 * rather than a CircuitRule. Layout and type come from the overrides, and both constructors defer
 * to BaseDigitalIcModel.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.Cell
import unnamed.LogicGateBlock
import unnamed.CompassDirection as Side

class Ic4043Model : BaseDigitalIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override val componentType get() = ComponentType.IC_4043
    override val pinCount get() = 16

    /**
     * Eight pins per side make the columns lopsided about y. The left column goes from y + 96 down
     * to y - 128, and the right column climbs from y - 128 back to y + 96. As a result, pins[7]
     * (VSS) and pins[8] (Q2) share y - 128, and pins[3] (S1) and pins[12] (NC) sit level with y.
     */
    override fun layoutPins(x: Int, y: Int) {
        // Q4 and Q1 take the two top-left slots, while Q2 and Q3 open the right column.
        pins[0] = Cell(x - 96, y + 96, Side.W, "Q4").apply { isOutput = true }
        pins[1] = Cell(x - 96, y + 64, Side.W, "Q1").apply { isOutput = true }
        pins[2] = Cell(x - 96, y + 32, Side.W, "R1")
        pins[3] = Cell(x - 96, y, Side.W, "S1")
        pins[4] = Cell(x - 96, y - 32, Side.W, "EN")
        pins[5] = Cell(x - 96, y - 64, Side.W, "S2")
        pins[6] = Cell(x - 96, y - 96, Side.W, "R2")
        pins[7] = Cell(x - 96, y - 128, Side.W, "VSS")

        pins[8] = Cell(x + 96, y - 128, Side.E, "Q2").apply { isOutput = true }
        pins[9] = Cell(x + 96, y - 96, Side.E, "Q3").apply { isOutput = true }
        pins[10] = Cell(x + 96, y - 64, Side.E, "R3")
        pins[11] = Cell(x + 96, y - 32, Side.E, "S3")
        pins[12] = Cell(x + 96, y, Side.E, "NC")
        pins[13] = Cell(x + 96, y + 32, Side.E, "S4")
        pins[14] = Cell(x + 96, y + 64, Side.E, "R4")
        pins[15] = Cell(x + 96, y + 96, Side.E, "VDD")
    }

    override fun createEvaluator() = LogicGateBlock()
}
