package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CompassDirection as Direction
import unnamed.Cell as LabeledTerminal

/**
 * 4-to-1 multiplexer, the demultiplexer's counterpart: pins 0-3 are the inputs I0-I3, 4-5 the
 * select lines S0 and S1, 6 the output Q, which follows the input the select code names.
 */
class MultiplexerModel : BaseChipModel {
    constructor(json: ModelJson) : super(json)
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override fun componentType(): ComponentType = ComponentType.MUX
    override fun terminalCount(): Int = 7

    override fun updateLogic() {
        val code = (if (pin(4).state) 1 else 0) or (if (pin(5).state) 2 else 0)
        pin(6).state = pin(code).state
    }

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = LabeledTerminal(x - 96, y + 96, Direction.W, "I0")
        terminals[1] = LabeledTerminal(x - 96, y + 32, Direction.W, "I1")
        terminals[2] = LabeledTerminal(x - 96, y - 32, Direction.W, "I2")
        terminals[3] = LabeledTerminal(x - 96, y - 96, Direction.W, "I3")
        terminals[4] = LabeledTerminal(x - 32, y - 160, Direction.S, "S0")
        terminals[5] = LabeledTerminal(x + 32, y - 160, Direction.S, "S1")
        terminals[6] = LabeledTerminal(x + 96, y, Direction.E, "Q").apply { isOutput = true }
    }
}
