/*
 * Turns MosfetModel into its P-channel form by setting polarity to -1 after either base
 * constructor has run, and reports MOSFET_P as its type.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** The P-channel MOSFET: MosfetModel with polarity -1. */
class PMosfetModel : MosfetModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        polarity = -1
    }

    /**
     * Setting polarity after super(json) means any value the base loads is replaced by -1.
     */
    constructor(json: ModelJson) : super(json) {
        polarity = -1
    }

    override val componentType: ComponentType get() = ComponentType.MOSFET_P
}
