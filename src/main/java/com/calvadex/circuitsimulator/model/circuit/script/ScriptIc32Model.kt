/*
 * Models a 32-input, 32-output threshold buffer whose terminals are placed by loops rather than
 * one by one. Sixteen inputs go on the west column and sixteen along the top row. Sixteen outputs
 * go on the east column and sixteen along the bottom row. Thirty-two plain Terminals follow. The
 * script compares each input against 2.5 V and drives the output at the same array position.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class ScriptIc32Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.SCRIPT_IC_32

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(96)
        // I0..I15 sit at x-288. Example: i=0 gives y+256 and i=15 gives y-224, so the index runs
        // toward decreasing y.
        for (i in 0..15) terminals[i] = Cell(x - 288, y + (8 - i) * 32, Side.W, "I$i")
        // I16..I31 sit on row y-288, with x running from x-224 (i=0) to x+256 (i=15).
        for (i in 0..15) terminals[i + 16] = Cell(x + (i - 7) * 32, y - 288, Side.S, "I${i + 16}")
        // O0..O15 sit on column x+320, with y running from y-224 to y+256, the opposite direction
        // to I0..I15.
        for (i in 0..15) terminals[i + 32] =
            Cell(x + 320, y + (i - 7) * 32, Side.E, "O$i")
                .apply { isOutput = true }

        // O16..O31 sit on row y+320, with x running from x+256 down to x-224.
        for (i in 0..15) terminals[i + 48] =
            Cell(x + (8 - i) * 32, y + 320, Side.N, "O${i + 16}")
                .apply { isOutput = true }
        // Slots 64..95 all get a Terminal at the same point, (x, y).
        for (i in 0..31) terminals[i + 64] = Terminal(x, y, false, true)
        super.createTerminals(x, y)
    }

    override val inputCount: Int
        get() = 32

    override val outputCount: Int
        get() = 32

    /**
     * The script's 32-element arrays match inputCount and outputCount. Example: in20 at 3.0 V sets
     * out20 high, while in20 at 1.0 V sets it low.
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
            out9, out10, out11, out12, out13, out14, out15, out16, 
            out17, out18, out19, out20, out21, out22, out23, out24, 
            out25, out26, out27, out28, out29, out30, out31];
            var inputsArray = [in0, in1, in2, in3, in4, in5, in6, in7, in8, 
            in9, in10, in11, in12, in13, in14, in15, in16, 
            in17, in18, in19, in20, in21, in22, in23, in24, 
            in25, in26, in27, in28, in29, in30, in31];
            
            setupTerminals(outputsArray);
            driveOutputs(outputsArray, inputsArray);""".trimIndent())
}
