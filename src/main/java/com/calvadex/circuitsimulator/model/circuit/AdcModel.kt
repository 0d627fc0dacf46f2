package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * 4-bit ADC, the DAC's counterpart: code = In x 15 / V+, rounded and kept within 0..15, on
 * D3..D0. For example, In 3.33 V with V+ at 5 V gives 10 = 1010. Pins: D0..D3 0-3, In 4, V+ 5.
 */
class AdcModel : BaseChipModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.ADC
    override fun terminalCount(): Int = 6

    override fun createPosts(x: Int, y: Int) {
        for (i in 0..3) posts[i] = Cell(x + 96, y - 96 + 64 * i, PinType.E, "D$i").apply { isOutput = true }
        posts[4] = Cell(x - 96, y + 96, PinType.W, "In")
        posts[5] = Cell(x - 96, y - 96, PinType.W, "V+")
    }

    override fun execute() {
        val ref = getPost(5).voltage
        val code = if (ref > 0) Math.round(getPost(4).voltage * 15 / ref).toInt().coerceIn(0, 15) else 0
        for (i in 0..3) getPost(i).state = code and (1 shl i) != 0
    }
}
