/*
 * Models a one-to-four demultiplexer. updateLogic reads two select pins as a binary index, copies
 * the input pin's state onto the chosen output and clears the other three. Terminals 0 to 3 are
 * outputs, 4 and 5 are selects and 6 is the input, so terminalCount reports seven.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CompassDirection as Direction
import unnamed.Cell as LabeledTerminal

class DemultiplexerModel : BaseChipModel {
    constructor(json: ModelJson) : super(json)
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
            super(x, y, angle, flip)

    override fun elementCount(): Int = 4
    override fun componentType(): ComponentType = ComponentType.DEMUX
    override fun terminalCount(): Int = 7

    override fun updateLogic() {
        // The select pins S0 and S1 form the index of the output that receives the input
        var code = 0
        for (i in 0 until 2) {
            // S0 is bit 0 and S1 is bit 1. With S0 high and S1 low the code is 1, and the input
            // goes to Q1. The code always stays in 0..3.
            code = code or (if (pin(i + 4).state) 1 shl i else 0)
        }
        // All outputs are cleared first, so an output picked in an earlier update does not stay
        // high after the select pins change.
        for (i in 0 until 4) {
            pin(i).state = false
        }
        pin(code).state = pin(6).state
    }

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = LabeledTerminal(x + 96, y + 96, Direction.E, "Q0").apply { isOutput = true }
        terminals[1] = LabeledTerminal(x + 96, y + 32, Direction.E, "Q1").apply { isOutput = true }
        terminals[2] = LabeledTerminal(x + 96, y - 32, Direction.E, "Q2").apply { isOutput = true }
        terminals[3] = LabeledTerminal(x + 96, y - 96, Direction.E, "Q3").apply { isOutput = true }
        terminals[4] = LabeledTerminal(x - 32, y - 160, Direction.S, "S0")
        terminals[5] = LabeledTerminal(x + 32, y - 160, Direction.S, "S1")
        terminals[6] = LabeledTerminal(x - 96, y, Direction.W, "Q")
    }
}
