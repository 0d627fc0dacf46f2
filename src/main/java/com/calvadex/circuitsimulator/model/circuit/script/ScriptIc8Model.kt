/*
 * Models an eight-channel threshold buffer. Each output goes to its 3.3 V high level when the
 * input at the same position reads above 2.5 V, and to 0.0 V otherwise. createTerminals places
 * eight inputs on the west column and eight outputs on the east column, then eight plain Terminals
 * around the centre. It calls the superclass only after all slots are filled. The script builds
 * two eight-element arrays in matching order, sets every output's levels, then sets each state
 * from its paired input.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class ScriptIc8Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.SCRIPT_IC_8

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(24)
        // IN0..IN7 step down by 32, from y+96 to y-128, on the column 96 left of centre.
        val sx = x - 96
        terminals[0] = Cell(sx, y + 96, Side.W, "IN0")
        terminals[1] = Cell(sx, y + 64, Side.W, "IN1")
        terminals[2] = Cell(sx, y + 32, Side.W, "IN2")
        terminals[3] = Cell(sx, y, Side.W, "IN3")
        terminals[4] = Cell(sx, y - 32, Side.W, "IN4")
        terminals[5] = Cell(sx, y - 64, Side.W, "IN5")
        terminals[6] = Cell(sx, y - 96, Side.W, "IN6")
        terminals[7] = Cell(sx, y - 128, Side.W, "IN7")
        // OUT0..OUT7 use the same heights on the column 96 right of centre, so each OUTn is level
        // with INn.
        val tx = x + 96
        terminals[8] = Cell(tx, y + 96, Side.E, "OUT0").apply { isOutput = true }
        terminals[9] = Cell(tx, y + 64, Side.E, "OUT1").apply { isOutput = true }
        terminals[10] = Cell(tx, y + 32, Side.E, "OUT2").apply { isOutput = true }
        terminals[11] = Cell(tx, y, Side.E, "OUT3").apply { isOutput = true }
        terminals[12] = Cell(tx, y - 32, Side.E, "OUT4").apply { isOutput = true }
        terminals[13] = Cell(tx, y - 64, Side.E, "OUT5").apply { isOutput = true }
        terminals[14] = Cell(tx, y - 96, Side.E, "OUT6").apply { isOutput = true }
        terminals[15] = Cell(tx, y - 128, Side.E, "OUT7").apply { isOutput = true }
        // Slots 16..23 hold eight Terminal objects at offsets of 0, 32 or 64 from the centre.
        terminals[16] = Terminal(x, y, false, true)
        terminals[17] = Terminal(x + 32, y + 32, false, true)
        terminals[18] = Terminal(x + 32, y - 32, false, true)
        terminals[19] = Terminal(x - 32, y + 32, false, true)
        terminals[20] = Terminal(x - 32, y - 32, false, true)
        terminals[21] = Terminal(x + 64, y + 32, false, true)
        terminals[22] = Terminal(x + 64, y - 32, false, true)
        terminals[23] = Terminal(x - 64, y + 32, false, true)
        // This runs after all 24 slots are assigned.
        super.createTerminals(x, y)
    }

    /**
     * This count matches the eight entries of inputsArray, just as outputCount matches
     * outputsArray.
     */
    override val inputCount: Int
        get() = 8

    override val outputCount: Int
        get() = 8

    /**
     * Pairing is by array index. With in2 at 2.49 V and in3 at 2.51 V, out2 is low and out3 is
     * high. The loop bound comes from outputs.length, which is eight here.
     */
    override val script: String
        get() = ("""
            function setupTerminals(outputs) {
                for (let i = 0; i < outputs.length; i++) {
                    outputs[i].setLowVoltage(0.0);
                    outputs[i].setHighVoltage(3.3);
                }
            }
            
            function driveOutputs(outputs, inputs) {
                for (let i = 0; i < outputs.length; i++) {
                    outputs[i].setState(inputs[i].getVoltage() > 2.5);
                }
            }
            
            var outputsArray = [out0, out1, out2, out3, out4, out5, out6, out7];
            var inputsArray = [in0, in1, in2, in3, in4, in5, in6, in7];
            
            setupTerminals(outputsArray);
            driveOutputs(outputsArray, inputsArray);""".trimIndent())
}
