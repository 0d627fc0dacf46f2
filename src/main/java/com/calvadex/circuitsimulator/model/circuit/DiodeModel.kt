package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.DiodeJunction
import unnamed.DiodePreset
import unnamed.Model

/**
 * A junction diode from terminal 0 (anode) to terminal 1 (cathode), simulated by the DiodeJunction
 * companion (Newton step with voltage limiting each iteration). Subclasses set other parameters
 * on `diode` (zener breakdown, Schottky, LED).
 */
open class DiodeModel : BaseCircuitModel {
    @JvmField var diode: DiodeJunction = DiodePreset.DEFAULT.produceDiode()

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.DIODE

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        diode.engine = engine
    }

    override fun isNonLinear(): Boolean = true

    override fun stamp() {
        diode.stepVoltage(getVoltage(0) - getVoltage(1), getNode(0), getNode(1))
    }

    override fun computeCurrent() {
        currentValue = diode.currentAt(getVoltage(0) - getVoltage(1))
    }

    override fun reset() {
        super.reset()
        diode.lastVoltage = 0.0
    }
}
