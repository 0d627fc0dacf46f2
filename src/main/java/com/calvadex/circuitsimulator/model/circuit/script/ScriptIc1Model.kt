/*
 * Models a one-input, one-output threshold part. Its script sets out0 high (3.3 V) when in0 reads
 * above 2.5 V, and low (0.0 V) otherwise. IN0 and OUT0 sit 96 left and right of (x, y), with one
 * plain Terminal at the centre.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class ScriptIc1Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.SCRIPT_IC_1

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(3)
        terminals[0] = Cell(x - 96, y, Side.W, "IN0")
        terminals[1] = Cell(x + 96, y, Side.E, "OUT0").apply { isOutput = true }
        terminals[2] = Terminal(x, y, false, true)
        // This runs after all three slots are filled.
        super.createTerminals(x, y)
    }

    override val inputCount: Int
        get() = 1

    override val outputCount: Int
        get() = 1
    /**
     * The levels are set before the state. An input of exactly 2.5 V gives the low state; 2.51 V
     * gives the high one.
     */
    override val script: String
        get() = ("""
            function setupTerminals() {
                out0.setLowVoltage(0.0);
                out0.setHighVoltage(3.3);
            }
            
            function driveOutput() {
                out0.setState(in0.getVoltage() > 2.5);
            }
            
            setupTerminals();
            driveOutput();""".trimIndent())
}
