/*
 * Models a diode whose junction is fitted to the LED's rated point and which can burn out. prepare
 * fits the junction; stamp and computeCurrent switch to a 1e9 Ohm resistor while broken;
 * finishStep derives brightness and trips the break; reset clears it. The four settings move
 * together through serializeProperties, copy, getProperties and applyProperty.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.ColorAttribute
import unnamed.BrightnessCurrentAttribute
import unnamed.MaxCurrentAttribute
import unnamed.FwVoltageAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.LedElement
import unnamed.Model

/**
 * Light-emitting diode: the junction is set so that ratedCurrent flows at forwardVoltage
 * (emission coefficient 2). color is the wavelength in nm; brightness = current / ratedCurrent.
 * A current above maxCurrent breaks it (an open circuit) and stops the run with error 10; a reset
 * mends it.
 */
class LedModel : DiodeModel {
    @JvmField var color = 500.0
    @JvmField var ratedCurrent = 0.02
    @JvmField var maxCurrent = 0.03
    @JvmField var forwardVoltage = 2.26
    @JvmField var brightness = 0.0
    @JvmField var broken = false
    @JvmField var state = 0
    /** The view drawing this LED; it links itself here. */
    @JvmField var view: LedElement? = null

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.LED

    /**
     * Fits the junction so that Is·exp(Vf / (2·Vt)) equals ratedCurrent. With Vf = 2.26 V and
     * 2·0.025865 = 0.05173 V, Is = 0.02·exp(-43.69) ≈ 2.1e-21 A. updateCoefficients runs only
     * after all three values are set, and the base preparation runs last.
     */
    override fun prepare() {
        diode.thermalVoltage = 2 * 0.025865
        diode.inverseThermalVoltage = 1 / diode.thermalVoltage
        diode.saturationCurrent = ratedCurrent * Math.exp(-forwardVoltage * diode.inverseThermalVoltage)
        diode.updateCoefficients()
        super.prepare()
    }

    /**
     * While broken, the diode gives way to a 1e9 Ohm resistor, so the two nodes keep only a
     * near-open path between them.
     */
    override fun stamp() {
        if (broken) solver.stampResistor(1e9, getNode(0), getNode(1)) else super.stamp()
    }

    override fun computeCurrent() {
        if (broken) currentValue = (getVoltage(0) - getVoltage(1)) / 1e9 else super.computeCurrent()
    }

    /**
     * A negative current reads as zero brightness, and 10 mA at the default 20 mA rating gives
     * 0.5. The !broken guard raises error 10 once, on the step where the current first exceeds
     * maxCurrent (30 mA by default).
     */
    override fun finishStep() {
        brightness = Math.max(0.0, current / ratedCurrent)
        if (!broken && current > maxCurrent) {
            broken = true
            solver.setError(10, this, null)
        }
    }

    /**
     * Clears the burn-out so the diode is stamped again; brightness is left as it is.
     */
    override fun reset() {
        super.reset()
        broken = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["wavelength"] = color.toString()
        it["brightness_current"] = ratedCurrent.toString()
        it["max_current"] = maxCurrent.toString()
        it["fw_voltage"] = forwardVoltage.toString()
    }

    /**
     * Copies the four settings only; brightness and broken are not carried over.
     */
    override fun copy(): Model = (super.copy() as LedModel).also {
        it.color = color
        it.ratedCurrent = ratedCurrent
        it.maxCurrent = maxCurrent
        it.forwardVoltage = forwardVoltage
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += ColorAttribute().valued(color)
        it += BrightnessCurrentAttribute().valued(ratedCurrent)
        it += MaxCurrentAttribute().valued(maxCurrent)
        it += FwVoltageAttribute().valued(forwardVoltage)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is ColorAttribute -> color = property.value
            is BrightnessCurrentAttribute -> ratedCurrent = property.value
            is MaxCurrentAttribute -> maxCurrent = property.value
            is FwVoltageAttribute -> forwardVoltage = property.value
        }
        super.applyProperty(property)
    }
}
