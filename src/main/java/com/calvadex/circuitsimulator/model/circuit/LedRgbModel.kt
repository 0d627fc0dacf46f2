package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * Common-cathode RGB LED: red, green and blue LEDs from pins R 0, G 1, B 2 to the cathode pin 3.
 * Each colour's brightness is its current against referenceCurrent.
 */
class LedRgbModel : LedChipModel {
    @JvmField var referenceCurrent = 0.02
    override val leds = LedSet(this, (0..2).map { it to 3 })

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.LED_RGB
    override fun terminalCount(): Int = 4

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y + 64, PinType.W, "R")
        posts[1] = Cell(x - 96, y, PinType.W, "G")
        posts[2] = Cell(x - 96, y - 64, PinType.W, "B")
        posts[3] = Cell(x + 96, y, PinType.E, "K")
    }

    /** The cathode current: the three LEDs' currents together. */
    fun getTotalValue(): Double = leds.currents.sum()
}
