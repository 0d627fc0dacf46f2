/*
 * Reconfigures DiodeModel's diode after either constructor, setting a saturation current of 1e-7
 * and a thermal voltage of 0.025865 V, then updateCoefficients.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Schottky diode: a larger saturation current and emission coefficient 1, about 0.3 V at 10 mA. */
class SchottkyModel : DiodeModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        schottky()
    }

    constructor(json: ModelJson) : super(json) {
        schottky()
    }

    override val componentType: ComponentType get() = ComponentType.SCHOTTKY

    private fun schottky() {
        diode.saturationCurrent = 1e-7
        diode.thermalVoltage = 0.025865
        // The reciprocal is set by hand next to thermalVoltage; the two values must stay matched.
        diode.inverseThermalVoltage = 1 / 0.025865
        diode.updateCoefficients()
    }
}
