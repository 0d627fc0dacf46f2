/*
 * Two-channel form of the threshold part: each output goes to 3.3 V when its same-numbered input
 * exceeds 2.5 V, and to 0.0 V otherwise. Inputs sit 96 left of centre at y+32 and y-32, with
 * outputs 96 right at the same heights. Two plain Terminals follow.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class ScriptIc2Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.SCRIPT_IC_2

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(6)
        val sx = x - 96
        terminals[0] = Cell(sx, y + 32, Side.W, "IN0")
        terminals[1] = Cell(sx, y - 32, Side.W, "IN1")
        val tx = x + 96
        terminals[2] = Cell(tx, y + 32, Side.E, "OUT0").apply { isOutput = true }
        terminals[3] = Cell(tx, y - 32, Side.E, "OUT1").apply { isOutput = true }
        // There are two plain Terminals: one at the centre and one diagonally offset by 32.
        terminals[4] = Terminal(x, y, false, true)
        terminals[5] = Terminal(x + 32, y + 32, false, true)
        // This runs only after all six slots hold a terminal.
        super.createTerminals(x, y)
    }

    override val inputCount: Int
        get() = 2

    override val outputCount: Int
        get() = 2

    /**
     * The channels are independent. in0 = 3 V and in1 = 1 V give out0 high and out1 low.
     */
    override val script: String
        get() = ("""
            function setupTerminals() {
                out0.setLowVoltage(0.0);
                out0.setHighVoltage(3.3);
                out1.setLowVoltage(0.0);
                out1.setHighVoltage(3.3);
            }
            
            function driveOutputs() {
                out0.setState(in0.getVoltage() > 2.5);
                out1.setState(in1.getVoltage() > 2.5);
            }
            
            setupTerminals();
            driveOutputs();""".trimIndent())
}
