/*
 * Models a four-channel threshold buffer. Each OUTn is set to 3.3 V when INn reads above 2.5 V,
 * and to 0.0 V otherwise. createTerminals places the inputs on the west side and the outputs on
 * the east side, adds four plain Terminals, then calls the superclass. The script builds its input
 * and output arrays in the same order and loops over them, first setting levels and then setting
 * states.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class ScriptIc4Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.SCRIPT_IC_4

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(12)
        val sx = x - 96
        // IN0..IN3 step down by 32, from y+32 to y-64, on the column 96 left of centre.
        terminals[0] = Cell(sx, y + 32, Side.W, "IN0")
        terminals[1] = Cell(sx, y, Side.W, "IN1")
        terminals[2] = Cell(sx, y - 32, Side.W, "IN2")
        terminals[3] = Cell(sx, y - 64, Side.W, "IN3")
        val tx = x + 96
        // The outputs use the same four heights on the right, so each OUTn is level with INn.
        terminals[4] = Cell(tx, y + 32, Side.E, "OUT0").apply { isOutput = true }
        terminals[5] = Cell(tx, y, Side.E, "OUT1").apply { isOutput = true }
        terminals[6] = Cell(tx, y - 32, Side.E, "OUT2").apply { isOutput = true }
        terminals[7] = Cell(tx, y - 64, Side.E, "OUT3").apply { isOutput = true }
        // The four plain Terminals sit at the centre and at three diagonal offsets of 32.
        terminals[8] = Terminal(x, y, false, true)
        terminals[9] = Terminal(x + 32, y + 32, false, true)
        terminals[10] = Terminal(x + 32, y - 32, false, true)
        terminals[11] = Terminal(x - 32, y - 32, false, true)
        // This is called only after all twelve slots are set.
        super.createTerminals(x, y)
    }

    override val inputCount: Int
        get() = 4

    override val outputCount: Int
        get() = 4

    /**
     * Both loops run over outputs.length, which is 4, and index inputs with the same i. For inputs
     * 3, 0, 2.5 and 2.6 V, the states come out high, low, low and high.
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
            
            var outputsArray = [out0, out1, out2, out3];
            var inputsArray = [in0, in1, in2, in3];
            
            setupTerminals(outputsArray);
            driveOutputs(outputsArray, inputsArray);""".trimIndent())
}
