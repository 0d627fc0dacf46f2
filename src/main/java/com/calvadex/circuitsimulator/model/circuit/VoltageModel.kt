package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson

/** Base of the voltage source models (DC, AC, square...), which VoltageSourceComponent draws. */
abstract class VoltageModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)
}
