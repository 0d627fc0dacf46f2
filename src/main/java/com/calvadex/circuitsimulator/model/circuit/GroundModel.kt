package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/** One pin, 32 from the symbol's center on the lead side; CircuitSolver.analyze gives its point node 0 (ground). Nothing to stamp. */
open class GroundModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.GND

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x, y + 32))
    }

    override fun reachesSource(index: Int): Boolean = true

    override fun voltage(): Double = 0.0
}
