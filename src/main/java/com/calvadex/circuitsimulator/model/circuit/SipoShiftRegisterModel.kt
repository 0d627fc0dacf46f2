package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * 8-bit serial-in parallel-out shift register: on each rising clock edge Q0 takes D and every
 * other Qi the old Q(i-1); R high clears all outputs. Pins: D 0, Clk 1, R 2, Q0..Q7 3-10.
 */
class SipoShiftRegisterModel : BaseChipModel {
    private var lastClock = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.SIPO
    override fun terminalCount(): Int = 11

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 288, y + 32, PinType.W, "D")
        posts[1] = Cell(x - 288, y - 32, PinType.W, "").apply { clock = true }
        posts[2] = Cell(x + 288, y, PinType.E, "R")
        for (i in 0..7) posts[3 + i] = Cell(x - 224 + 64 * i, y + 96, PinType.N, "Q$i").apply { isOutput = true }
    }

    override fun execute() {
        val clk = getPost(1).state
        if (clk && !lastClock) {
            for (i in 7 downTo 1) getPost(3 + i).state = getPost(2 + i).state
            getPost(3).state = getPost(0).state
        }
        lastClock = clk
        if (getPost(2).state) for (i in 0..7) getPost(3 + i).state = false
    }

    override fun reset() {
        super.reset()
        lastClock = false
    }
}
