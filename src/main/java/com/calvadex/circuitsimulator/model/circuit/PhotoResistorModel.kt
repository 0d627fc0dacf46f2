package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Light-dependent resistor: maxResistance in the dark, resistance the present value (100 kOhm to start). */
class PhotoResistorModel : ResistorModel {
    @JvmField var maxResistance = 1e6

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        resistance = 100000.0
    }

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.PHOTO_RESISTOR
}
