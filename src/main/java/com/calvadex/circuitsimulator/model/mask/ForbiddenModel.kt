package com.calvadex.circuitsimulator.model.mask

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel

/** A marked area where no part may be placed; no pins, nothing to simulate. */
class ForbiddenModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        json.additionalData["forbidden_type"]?.let { forbiddenType = ComponentType.valueOf(it) }
    }

    /** The kind of part the area keeps out; its name is shown in the area. */
    var forbiddenType = ComponentType.UNKNOWN

    override val componentType: ComponentType get() = ComponentType.FORBIDDEN

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf()
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["forbidden_type"] = forbiddenType.name }
}
