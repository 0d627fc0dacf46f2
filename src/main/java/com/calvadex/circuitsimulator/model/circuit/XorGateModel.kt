package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Two-input XOR gate (drawn as an OR with an extra curve): high when an odd number of inputs are high. */
open class XorGateModel : OrGateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.XOR
    override fun logic(inputs: BooleanArray): Boolean = inputs.count { it } % 2 == 1
}
