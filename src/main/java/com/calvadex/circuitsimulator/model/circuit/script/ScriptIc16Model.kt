/*
 * Models a sixteen-input, sixteen-output threshold buffer. Its script drives each output high when
 * the input at the same position reads above 2.5 V. createTerminals fills 48 slots: eight inputs
 * on the west edge, eight along the row above, eight outputs on the east edge and eight along the
 * row below, then sixteen plain Terminals. super.createTerminals runs last. The script first sets
 * every output's low and high levels, then sets each output's state.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class ScriptIc16Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.SCRIPT_IC_16

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(48)
        // The west column sits 160 left of centre. I0..I7 step down by 32, from y+128 to y-96.
        val sx = x - 160
        terminals[0] = Cell(sx, y + 128, Side.W, "I0")
        terminals[1] = Cell(sx, y + 96, Side.W, "I1")
        terminals[2] = Cell(sx, y + 64, Side.W, "I2")
        terminals[3] = Cell(sx, y + 32, Side.W, "I3")
        terminals[4] = Cell(sx, y, Side.W, "I4")
        terminals[5] = Cell(sx, y - 32, Side.W, "I5")
        terminals[6] = Cell(sx, y - 64, Side.W, "I6")
        terminals[7] = Cell(sx, y - 96, Side.W, "I7")
        // I8..I15 run left to right, from x-96 to x+128, on row y-160, facing south.
        terminals[8] = Cell(x - 96, y - 160, Side.S, "I8")
        terminals[9] = Cell(x - 64, y - 160, Side.S, "I9")
        terminals[10] = Cell(x - 32, y - 160, Side.S, "I10")
        terminals[11] = Cell(x, y - 160, Side.S, "I11")
        terminals[12] = Cell(x + 32, y - 160, Side.S, "I12")
        terminals[13] = Cell(x + 64, y - 160, Side.S, "I13")
        terminals[14] = Cell(x + 96, y - 160, Side.S, "I14")
        terminals[15] = Cell(x + 128, y - 160, Side.S, "I15")
        // The east outputs sit 192 right of centre. O0..O7 run from y-96 to y+128, the reverse of
        // the vertical order of I0..I7.
        val tx = x + 192
        terminals[16] = Cell(tx, y - 96, Side.E, "O0").apply { isOutput = true }
        terminals[17] = Cell(tx, y - 64, Side.E, "O1").apply { isOutput = true }
        terminals[18] = Cell(tx, y - 32, Side.E, "O2").apply { isOutput = true }
        terminals[19] = Cell(tx, y, Side.E, "O3").apply { isOutput = true }
        terminals[20] = Cell(tx, y + 32, Side.E, "O4").apply { isOutput = true }
        terminals[21] = Cell(tx, y + 64, Side.E, "O5").apply { isOutput = true }
        terminals[22] = Cell(tx, y + 96, Side.E, "O6").apply { isOutput = true }
        terminals[23] = Cell(tx, y + 128, Side.E, "O7").apply { isOutput = true }

        // O8..O15 run right to left, from x+128 to x-96, on row y+192, facing north.
        terminals[24] = Cell(x + 128, y + 192, Side.N, "O8").apply { isOutput = true }
        terminals[25] = Cell(x + 96, y + 192, Side.N, "O9").apply { isOutput = true }
        terminals[26] = Cell(x + 64, y + 192, Side.N, "O10").apply { isOutput = true }
        terminals[27] = Cell(x + 32, y + 192, Side.N, "O11").apply { isOutput = true }
        terminals[28] = Cell(x, y + 192, Side.N, "O12").apply { isOutput = true }
        terminals[29] = Cell(x - 32, y + 192, Side.N, "O13").apply { isOutput = true }
        terminals[30] = Cell(x - 64, y + 192, Side.N, "O14").apply { isOutput = true }
        terminals[31] = Cell(x - 96, y + 192, Side.N, "O15").apply { isOutput = true }
        // Slots 32..47 hold sixteen Terminal objects, each placed at an offset of 0, 32 or 64 from
        // the centre in x and y.
        terminals[32] = Terminal(x, y, false, true)
        terminals[33] = Terminal(x + 32, y + 32, false, true)
        terminals[34] = Terminal(x + 32, y - 32, false, true)
        terminals[35] = Terminal(x - 32, y + 32, false, true)
        terminals[36] = Terminal(x - 32, y - 32, false, true)
        terminals[37] = Terminal(x + 64, y + 32, false, true)
        terminals[38] = Terminal(x + 64, y - 32, false, true)
        terminals[39] = Terminal(x - 64, y + 32, false, true)
        terminals[40] = Terminal(x, y, false, true)
        terminals[41] = Terminal(x + 32, y + 64, false, true)
        terminals[42] = Terminal(x + 32, y - 64, false, true)
        terminals[43] = Terminal(x - 32, y + 64, false, true)
        terminals[44] = Terminal(x - 32, y - 64, false, true)
        terminals[45] = Terminal(x + 64, y + 64, false, true)
        terminals[46] = Terminal(x + 64, y - 64, false, true)
        terminals[47] = Terminal(x - 64, y + 64, false, true)
        // This runs only after all 48 slots have been assigned.
        super.createTerminals(x, y)
    }

    /**
     * This count matches the sixteen entries of inputsArray in the script, just as outputCount
     * matches outputsArray.
     */
    override val inputCount: Int
        get() = 16

    override val outputCount: Int
        get() = 16

    /**
     * Inputs and outputs are paired by array position. 2.6 V on in5 sets out5 to its 3.3 V high
     * level. Exactly 2.5 V is not above the threshold, so it gives the 0.0 V low state. In the
     * script text, setupTerminals is called before driveOutputs.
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
            
            var outputsArray = [out0, out1, out2, out3, out4, out5, out6, out7, out8, 
            out9, out10, out11, out12, out13, out14, out15];
            var inputsArray = [in0, in1, in2, in3, in4, in5, in6, in7, in8, 
            in9, in10, in11, in12, in13, in14, in15];
            
            setupTerminals(outputsArray);
            driveOutputs(outputsArray, inputsArray);""".trimIndent())
}
