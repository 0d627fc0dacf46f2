package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** The chassis ground symbol; joins its point to node 0 like GroundModel. */
class ChassisGroundModel : GroundModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.CHASSIS_GND
}
