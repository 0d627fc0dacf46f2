/*
 * Gives GateModel its type and its logic, which is true only when every input is true; all() also
 * returns true for an empty array.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Two-input AND gate: high when both inputs are high. */
open class AndGateModel : GateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.AND
    override fun logic(inputs: BooleanArray): Boolean = inputs.all { it }
}
