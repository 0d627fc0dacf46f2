/*
 * Reuses the AND gate's logic and changes only the reported component type and the inverted flag,
 * which is always true here.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Two-input NAND gate: the inverted AND. */
class NandGateModel : AndGateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.NAND
    override val inverted: Boolean get() = true
}
