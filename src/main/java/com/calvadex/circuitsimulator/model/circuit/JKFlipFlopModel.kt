package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * JK flip-flop: on a rising clock edge J sets Q, K clears it, both toggle it; S and R set and
 * clear Q at once. Pins: J 0, K 1, Clk 2, Q 3, Not Q 4, R 5, S 6.
 */
class JKFlipFlopModel : BaseChipModel {
    private var lastClock = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        getPost(4).state = true
    }
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.JK_FLIP_FLOP
    override fun terminalCount(): Int = 7

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y + 64, PinType.W, "J")
        posts[1] = Cell(x - 96, y - 64, PinType.W, "K")
        posts[2] = Cell(x - 96, y, PinType.W, "").apply { clock = true }
        posts[3] = Cell(x + 96, y + 64, PinType.E, "Q").apply { isOutput = true }
        posts[4] = Cell(x + 96, y - 64, PinType.E, "_\nQ").apply { isOutput = true }
        posts[5] = Cell(x, y - 128, PinType.S, "R")
        posts[6] = Cell(x, y + 128, PinType.N, "S")
    }

    override fun execute() {
        var q = getPost(3).state
        val clk = getPost(2).state
        if (clk && !lastClock) {
            val j = getPost(0).state
            val k = getPost(1).state
            q = if (j && k) !q else if (j) true else if (k) false else q
        }
        lastClock = clk
        if (getPost(6).state) q = true else if (getPost(5).state) q = false
        getPost(3).state = q
        getPost(4).state = !q
    }

    override fun reset() {
        super.reset()
        lastClock = false
        getPost(4).state = true
    }
}
