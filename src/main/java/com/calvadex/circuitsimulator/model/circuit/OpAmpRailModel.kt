package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * Op-amp with supply pins: terminal 3 (upper) is the positive supply, 4 (lower) the negative
 * one; the output swings between their voltages (positiveSupply and negativeSupply, read every
 * iteration).
 */
class OpAmpRailModel : OpAmpModel {
    @JvmField var positiveSupply = 0.0
    @JvmField var negativeSupply = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.OP_AMP_RAIL

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y - 32), Terminal(x - 64, y + 32), Terminal(x + 96, y).also { it.isOutput = true },
            Terminal(x, y + 64), Terminal(x, y - 64))
    }

    override fun updateLimits() {
        positiveSupply = getVoltage(3)
        negativeSupply = getVoltage(4)
        maxOutput = positiveSupply
        minOutput = negativeSupply
    }
}
