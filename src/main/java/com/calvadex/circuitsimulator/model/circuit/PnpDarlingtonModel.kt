package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** The PNP Darlington pair: the same pins and inner-circuit mechanism as DarlingtonModel. */
class PnpDarlingtonModel : DarlingtonModel {
    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override fun componentType() = ComponentType.DARLINGTON_PNP
}
