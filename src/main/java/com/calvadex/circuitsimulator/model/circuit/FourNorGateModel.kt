/*
 * Keeps FourOrGateModel's any-high logic and sets inverted, so GateModel drives the output high
 * only when all four inputs read low.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Four-input NOR gate. */
class FourNorGateModel : FourOrGateModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.NOR_4
    override val inverted: Boolean get() = true
}
