/*
 * Models a solar cell as a light-driven current source in parallel with a diode junction from
 * terminal 1 to terminal 0. stampMatrix stamps the constant light current once. On each nonlinear
 * iteration, stamp re-linearises the junction at the present voltage across the cell.
 * computeCurrent reports the light current minus the junction current. setContext hands the solver
 * on to the junction as well.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.ComponentLabelAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.DiodeJunction
import unnamed.DiodePreset
import unnamed.Model

/**
 * Solar cell: the light current (0.1 A at the full lightIntensity of 90) out of the plus pin
 * (terminal 1) in parallel with a silicon junction from 1 to 0, so the open-circuit voltage is
 * about 0.6 V.
 */
class SolarCellModel : BaseCircuitModel {
    @JvmField var lightIntensity = 90.0
    @JvmField var diode: DiodeJunction = junction()

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        lightIntensity = json.number("light_intensity", lightIntensity)
    }

    override val componentType: ComponentType get() = ComponentType.SOLAR_CELL

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        diode.engine = engine
    }

    override fun isNonLinear(): Boolean = true

    override fun stampMatrix() {
        solver.stampCurrentSource(lightCurrent(), getNode(0), getNode(1))
    }

    override fun stamp() {
        diode.stepVoltage(getVoltage(1) - getVoltage(0), getNode(1), getNode(0))
    }

    override fun computeCurrent() {
        // This is the net output current: 0.1 A of light current with 0.02 A through the junction
        // gives 0.08 A.
        currentValue = lightCurrent() - diode.currentAt(getVoltage(1) - getVoltage(0))
    }

    /**
     * The current scales linearly: intensity 90 gives 0.1 A, 45 gives 0.05 A and 0 gives none.
     */
    fun lightCurrent(): Double = 0.1 * lightIntensity / 90

    override fun fillProperty(nv: ModelAttribute): ModelAttribute =
        if (nv is ComponentLabelAttribute) nv.also { it.value = lightIntensity } else super.fillProperty(nv)

    override fun voltage(): Double = getVoltage(1) - getVoltage(0)

    override fun getTotalPower(): Double = -voltage() * current

    override fun reset() {
        super.reset()
        // Clearing the junction's remembered voltage restarts its linearisation from 0 V.
        diode.lastVoltage = 0.0
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["light_intensity"] = lightIntensity.toString() }

    override fun copy(): Model = (super.copy() as SolarCellModel).also { it.lightIntensity = lightIntensity }

    companion object {
        /** Silicon cell junction: Is 1e-11 A, emission coefficient 1. */
        fun junction(): DiodeJunction = DiodePreset.DEFAULT.produceDiode().also {
            it.saturationCurrent = 1e-11
            // The thermal voltage is about kT/q near room temperature. Its inverse is set by hand
            // on the next line, so a change to one needs the same change to the other.
            it.thermalVoltage = 0.025865
            it.inverseThermalVoltage = 1 / 0.025865
            it.updateCoefficients()
        }
    }
}
