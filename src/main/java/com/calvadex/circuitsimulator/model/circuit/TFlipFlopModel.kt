package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * T flip-flop: on a rising clock edge Q toggles while T is high; S and R set and clear Q at once.
 * Pins as the D flip-flop's: T 0, Q 1, Not Q 2, Clk 3, R 4, S 5.
 */
class TFlipFlopModel : BaseChipModel {
    private var lastClock = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        getPost(2).state = true
    }
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.T_FLIP_FLOP
    override fun terminalCount(): Int = 6

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y + 64, PinType.W, "T")
        posts[1] = Cell(x + 96, y + 64, PinType.E, "Q").apply { isOutput = true }
        posts[2] = Cell(x + 96, y, PinType.E, "_\nQ").apply { isOutput = true }
        posts[3] = Cell(x - 96, y - 64, PinType.W, "").apply { clock = true }
        posts[4] = Cell(x + 96, y - 64, PinType.E, "R")
        posts[5] = Cell(x - 96, y, PinType.W, "S")
    }

    override fun execute() {
        var q = getPost(1).state
        val clk = getPost(3).state
        if (clk && !lastClock && getPost(0).state) q = !q
        lastClock = clk
        if (getPost(5).state) q = true else if (getPost(4).state) q = false
        getPost(1).state = q
        getPost(2).state = !q
    }

    override fun reset() {
        super.reset()
        lastClock = false
        getPost(2).state = true
    }
}
