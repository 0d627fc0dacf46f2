/*
 * Reuses the XOR gate's logic and changes only the reported component type and the inverted flag,
 * which is always true here.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Two-input XNOR gate: the inverted XOR. */
class NotXorGateModel : XorGateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.NXOR
    override val inverted: Boolean get() = true
}
