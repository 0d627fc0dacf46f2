/*
 * A four-input AND on GateModel's pin layout. logic is true only when all four inputs read high,
 * and FourNandGateModel reuses it with the output inverted.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Four-input AND gate. */
open class FourAndGateModel : GateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.AND_4
    override val inputCount: Int get() = 4
    override fun logic(inputs: BooleanArray): Boolean = inputs.all { it }
}
