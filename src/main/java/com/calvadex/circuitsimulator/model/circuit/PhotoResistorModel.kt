package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.SensorType

/**
 * Light-dependent resistor: maxResistance in the dark, resistance the present value (100 kOhm to
 * start). Each time step it follows the phone's light level L in lux: maxResistance / (1 + L).
 */
class PhotoResistorModel : ResistorModel {
    @JvmField var maxResistance = 1e6

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        resistance = 100000.0
    }

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.PHOTO_RESISTOR

    override fun isNonLinear(): Boolean = true

    override fun advanceTime() {
        val reading = pollSensor(SensorType.LIGHT)?.values as? FloatArray ?: return
        resistance = maxResistance / (1 + reading[0])
    }
}
