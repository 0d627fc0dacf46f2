/*
 * An inverting Schmitt trigger. SchmittModel's switching is reused unchanged, and only outputFor
 * differs: it returns the opposite of the trigger state, so a high state drives a low output.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** Inverting Schmitt trigger: SchmittModel with the output inverted. */
class InvertSchmittModel : SchmittModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.INVERT_SCHMITT

    override fun outputFor(state: Boolean): Boolean = !state
}
