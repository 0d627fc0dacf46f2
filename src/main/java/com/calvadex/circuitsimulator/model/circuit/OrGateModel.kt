/*
 * Defines the OR gate as a GateModel whose logic reports high when at least one input is high,
 * under the OR component type.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Two-input OR gate: high when any input is high. */
open class OrGateModel : GateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.OR
    /**
     * An empty inputs array gives false, because any finds no true element.
     */
    override fun logic(inputs: BooleanArray): Boolean = inputs.any { it }
}
