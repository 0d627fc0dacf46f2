package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Four-input XOR gate: high when an odd number of inputs are high. */
open class FourXorGateModel : FourOrGateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.XOR_4
    override fun logic(inputs: BooleanArray): Boolean = inputs.count { it } % 2 == 1
}
