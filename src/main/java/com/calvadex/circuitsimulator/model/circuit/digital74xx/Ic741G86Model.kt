/*
 * Models a 5-pin BaseDigitalIcModel with the same geometry as Ic741G32Model. It differs in its
 * ComponentType, its GateEvaluator selector and the order of its two inputs.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.GateEvaluator
import unnamed.CompassDirection as PinSide

class Ic741G86Model : BaseDigitalIcModel {
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val pinCount: Int get() = 5

    override val componentType: ComponentType get() = ComponentType.IC_741G86

    /**
     * Index 0 is A here, whereas Ic741G32Model puts B at index 0. Code that reads the inputs by
     * index therefore sees them in the opposite order for the two parts.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 64, PinSide.W, "A")
        terminals[1] = Cell(x - 96, y, PinSide.W, "B")
        terminals[2] = Cell(x - 96, y - 64, PinSide.W, "GND")
        terminals[3] = Cell(x + 96, y - 64, PinSide.E, "Y").apply { output = true }
        terminals[4] = Cell(x + 96, y + 64, PinSide.E, "VCC")
    }

    override fun createEvaluator(): BaseStep = GateEvaluator(10)
}
