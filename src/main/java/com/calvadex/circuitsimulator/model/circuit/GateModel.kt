package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson

/** Base of the logic gate models (AND, OR, ...), which the gate views draw. */
abstract class GateModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)
}
