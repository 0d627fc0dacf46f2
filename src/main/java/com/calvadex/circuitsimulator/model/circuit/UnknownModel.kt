package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Stands in for a part this version cannot simulate: drawn as a box, with no pins. */
class UnknownModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.UNKNOWN

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf()
    }
}
