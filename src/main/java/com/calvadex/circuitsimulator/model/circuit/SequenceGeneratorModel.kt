/*
 * Outputs bitData one bit at a time. execute finds a rising edge by comparing the clock pin with
 * lastClock, advances index modulo 8, and sets Q from the bit at that index. Only the low eight
 * bits of bitData are ever output. bitData is saved as bit_data and copied.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.Model
import unnamed.CompassDirection as PinType

/**
 * Outputs the eight bits of bitData in turn, bit 0 first: each rising clock edge moves Q to the
 * next bit and after bit 7 it starts again. Pins: Clk 0, Q 1.
 */
class SequenceGeneratorModel : BaseChipModel {
    @JvmField var bitData: Short = 0
    /**
     * -1 means no edge has come yet; the index >= 0 test keeps Q low until the first rising edge
     * selects bit 0.
     */
    private var index = -1
    private var lastClock = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.SEQ_GENERATOR
    override fun terminalCount(): Int = 2

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y, PinType.W, "").apply { clock = true }
        posts[1] = Cell(x + 96, y, PinType.E, "Q").apply { isOutput = true }
    }

    override fun execute() {
        val clk = getPost(0).state
        // The index wraps from 7 back to 0, since (7 + 1) % 8 = 0.
        if (clk && !lastClock) index = (index + 1) % 8
        lastClock = clk
        // With bitData 5 (binary 101) and index 2, 5 and 4 is nonzero, so Q is high.
        getPost(1).state = index >= 0 && bitData.toInt() and (1 shl index) != 0
    }

    override fun reset() {
        super.reset()
        index = -1
        lastClock = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("bit_data", bitData.toString())
    }

    override fun copy(): Model = (super.copy() as SequenceGeneratorModel).also { it.bitData = bitData }
}
