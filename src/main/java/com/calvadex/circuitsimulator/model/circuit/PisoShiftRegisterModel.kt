package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * 8-bit parallel-in serial-out shift register: on a rising clock edge it loads D0..D7 while LD is
 * high, else shifts one place toward D7, whose bit is the serial output Q. Pins: D0..D7 0-7, Clk
 * 8, LD 9, Q 10.
 */
class PisoShiftRegisterModel : BaseChipModel {
    private var lastClock = false
    private var bits = 0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.PISO
    override fun terminalCount(): Int = 11

    override fun createPosts(x: Int, y: Int) {
        for (i in 0..7) posts[i] = Cell(x - 224 + 64 * i, y + 96, PinType.N, "D$i")
        posts[8] = Cell(x - 288, y - 32, PinType.W, "").apply { clock = true }
        posts[9] = Cell(x - 288, y + 32, PinType.W, "LD")
        posts[10] = Cell(x + 288, y, PinType.E, "Q").apply { isOutput = true }
    }

    override fun execute() {
        val clk = getPost(8).state
        if (clk && !lastClock) {
            bits = if (getPost(9).state) (0..7).sumOf { if (getPost(it).state) 1 shl it else 0 } else (bits shl 1) and 0xFF
        }
        lastClock = clk
        getPost(10).state = bits and 0x80 != 0
    }

    override fun reset() {
        super.reset()
        lastClock = false
        bits = 0
    }
}
