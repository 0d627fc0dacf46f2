/*
 * Turns TransistorModel into its PNP form by setting polarity to -1 after either base constructor
 * has run, and reports PNP as its type.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** The PNP transistor: TransistorModel with polarity -1. */
class PnpTransistorModel : TransistorModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        polarity = -1
    }

    /**
     * Setting polarity after super(json) means any value the base loads is replaced by -1.
     */
    constructor(json: ModelJson) : super(json) {
        polarity = -1
    }

    override val componentType: ComponentType get() = ComponentType.PNP
}
