/*
 * Models a 14-pin BaseDigitalIcModel with four groups of A, B and Y, plus GND and VCC. Unlike most
 * of the parts here, it uses an Ic7424Step built with no arguments as its simulation step instead
 * of a GateEvaluator. It also leaves pinCount to BaseDigitalIcModel.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.BaseStep
import unnamed.Cell
import unnamed.Ic7424Step
import unnamed.CompassDirection as PinSide

class Ic7424Model : BaseDigitalIcModel {
    /**
     * Passes the serialized ModelJson form straight to BaseDigitalIcModel. The suppression only
     * silences the unused-code warning for this constructor.
     */
    @Suppress("unused")
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, hFlip: Boolean) 
        : super(x, y, angle, hFlip)

    override val componentType: ComponentType get() = ComponentType.IC_7424

    /**
     * Each group takes three consecutive slots. Groups 1 and 2 run down the W column as A, B, Y,
     * and groups 3 and 4 run up the E column with Y first. For example, 3Y at index 7 sits at
     * (x+96, y-96), level with GND.
     */
    override fun createPins(x: Int, y: Int) {
        terminals[0] = Cell(x - 96, y + 96, PinSide.W, "1A")
        terminals[1] = Cell(x - 96, y + 64, PinSide.W, "1B")
        terminals[2] = Cell(x - 96, y + 32, PinSide.W, "1Y").apply { output = true }
        terminals[3] = Cell(x - 96, y, PinSide.W, "2A")
        terminals[4] = Cell(x - 96, y - 32, PinSide.W, "2B")
        terminals[5] = Cell(x - 96, y - 64, PinSide.W, "2Y").apply { output = true }
        terminals[6] = Cell(x - 96, y - 96, PinSide.W, "GND")
        terminals[7] = Cell(x + 96, y - 96, PinSide.E, "3Y").apply { output = true }
        terminals[8] = Cell(x + 96, y - 64, PinSide.E, "3A")
        terminals[9] = Cell(x + 96, y - 32, PinSide.E, "3B")
        terminals[10] = Cell(x + 96, y, PinSide.E, "4Y").apply { output = true }
        terminals[11] = Cell(x + 96, y + 32, PinSide.E, "4A")
        terminals[12] = Cell(x + 96, y + 64, PinSide.E, "4B")
        terminals[13] = Cell(x + 96, y + 96, PinSide.E, "VCC")
    }

    /**
     * Unlike its siblings here, this part is evaluated by Ic7424Step rather than GateEvaluator.
     */
    override fun createEvaluator(): BaseStep = Ic7424Step()
}
