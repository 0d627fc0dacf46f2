/*
 * Describes a 14-pin part as a BaseDigitalIcModel by giving its pin count and ComponentType,
 * placing every terminal as a Cell beside the body, and returning a GateEvaluator built with a
 * fixed selector as its simulation step. createPins fills terminals by index, so the slot order is
 * the pin order. Here it holds six A inputs, each paired with a Y output. Only the Y cells are
 * flagged as outputs.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic7414Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val pinCount: Int get() = 14

    override val componentType: ComponentType get() = ComponentType.IC_7414

    /**
     * The y coordinate falls by 32 per pin down the W column (x-96) and rises by 32 back up the E
     * column (x+96). With x=200 and y=100, terminals[3] (2Y) lands at (104, 100) and terminals[7]
     * (4Y) at (296, 4).
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 96, PinSide.W, "1A")
        terminals[1] = Cell(x - 96, y + 64, PinSide.W, "1Y").apply { output = true }
        terminals[2] = Cell(x - 96, y + 32, PinSide.W, "2A")
        terminals[3] = Cell(x - 96, y, PinSide.W, "2Y").apply { output = true }
        terminals[4] = Cell(x - 96, y - 32, PinSide.W, "3A")
        terminals[5] = Cell(x - 96, y - 64, PinSide.W, "3Y").apply { output = true }
        terminals[6] = Cell(x - 96, y - 96, PinSide.W, "GND")
        terminals[7] = Cell(x + 96, y - 96, PinSide.E, "4Y").apply { output = true }
        terminals[8] = Cell(x + 96, y - 64, PinSide.E, "4A")
        terminals[9] = Cell(x + 96, y - 32, PinSide.E, "5Y").apply { output = true }
        terminals[10] = Cell(x + 96, y, PinSide.E, "5A")
        terminals[11] = Cell(x + 96, y + 32, PinSide.E, "6Y").apply { output = true }
        terminals[12] = Cell(x + 96, y + 64, PinSide.E, "6A")
        terminals[13] = Cell(x + 96, y + 96, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(8)
}
