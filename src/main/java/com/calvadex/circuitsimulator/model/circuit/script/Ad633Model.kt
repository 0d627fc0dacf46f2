/*
 * Models a five-input, one-output analog part whose script forces the output voltage to the
 * product of two input differences, divided by ten, plus a fifth input. createTerminals places
 * every pin, then hands off to the superclass. The counts and the script refer to five inputs and
 * one output.
 */
package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.Terminal

class Ad633Model : ScriptIcModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType
        get() = ComponentType.AD633

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOfNulls(7)
        // All five inputs share the column 96 left of centre and step down by 32, from X1 at y+64
        // to Z at y-64.
        val sx = x - 96
        terminals[0] = Cell(sx, y + 64, Side.W, "X1")
        terminals[1] = Cell(sx, y + 32, Side.W, "X2")
        terminals[2] = Cell(sx, y, Side.W, "Y1")
        terminals[3] = Cell(sx, y - 32, Side.W, "Y2")
        terminals[4] = Cell(sx, y - 64, Side.W, "Z")
        // This is the only pin flagged as an output. It sits on the east side, 96 right of centre,
        // level with Y1.
        terminals[5] = Cell(x + 96, y, Side.E, "W").apply { isOutput = true }
        terminals[6] = Terminal(x, y, false, true)
        super.createTerminals(x, y)
    }

    override val inputCount: Int
        get() = 5

    override val outputCount: Int
        get() = 1

    override val isFlippable: Boolean
        get() = false

    /**
     * The output is forced to a voltage with no thresholding. Example: X1=5, X2=1, Y1=3, Y2=0 and
     * Z=0.5 give (4*3)/10+0.5 = 1.7 V on out0.
     */
    override val script: String
        get() = ("""
            function readInputs() {
                vX1 = in0.getVoltage();
                vX2 = in1.getVoltage();
                vY1 = in2.getVoltage();
                vY2 = in3.getVoltage();
                vZ = in4.getVoltage();
                vW = ((vX1 - vX2) * (vY1 - vY2) / 10) + vZ;
            }
            
            readInputs();
            out0.forceVoltage(vW);""".trimIndent())
}
