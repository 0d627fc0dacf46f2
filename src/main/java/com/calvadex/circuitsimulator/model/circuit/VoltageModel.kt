/*
 * Serves as the common base for waveform sources. Subclasses supply sourceVoltage, mostly from
 * cyclePosition. This class stamps one variable voltage source between its two pins, then updates
 * its value at solver.simTime on each right-side stamp. The waveform settings are read from JSON,
 * shown as attributes by waveform kind, applied back, serialized and copied as one set.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.DutyCycleAttribute
import unnamed.BiasAttribute
import unnamed.PhaseOffsetAttribute
import unnamed.LabelAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.ModelAttribute
import unnamed.FrequencyAttribute
import unnamed.Model
import unnamed.VoltageAttribute
import unnamed.WaveformType

/**
 * Base of the voltage source models (DC, AC, square...), which VoltageSourceComponent draws.
 * Terminal 0 (above) is the minus pin, terminal 1 (below) the plus pin; one voltage source holds
 * V1 - V0 at sourceVoltage(simTime) = the waveform of amplitude maxVoltage at frequency (Hz),
 * shifted by phase (degrees), plus offsetVoltage.
 */
abstract class VoltageModel : BaseCircuitModel {
    @JvmField var maxVoltage = 5.0
    @JvmField var frequency = 40.0
    @JvmField var offsetVoltage = 0.0
    @JvmField var dutyCycle = 0.5
    var phase = 0.0

    abstract val waveformType: WaveformType

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    /**
     * Each read passes the field's current default as its fallback.
     */
    constructor(json: ModelJson) : super(json) {
        maxVoltage = json.number("max_voltage", maxVoltage)
        frequency = json.number("frequency", frequency)
        offsetVoltage = json.number("offset_voltage", offsetVoltage)
        dutyCycle = json.number("duty_cycle", dutyCycle)
        phase = json.number("phase", phase)
    }

    override val componentType: ComponentType get() = ComponentType.VOLTAGE

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun outputTotal(): Int = 1

    /** The place in the period (0 to 1) at a time. */
    fun cyclePosition(time: Double): Double {
        // For example, 40 Hz at t = 0.03 s with phase 90 gives 1.2 + 0.25 = 1.45 turns, so the
        // position is 0.45; the floor also keeps negative turns within 0 to 1.
        val turns = frequency * time + phase / 360.0
        return turns - Math.floor(turns)
    }

    abstract fun sourceVoltage(time: Double): Double

    /**
     * Only the source's place in the matrix is stamped here; its value comes from stampRightSide.
     */
    override fun stampMatrix() {
        solver.stampVariableVoltageSource(getNode(0), getNode(1), terminals[0].voltageSourceIndex)
    }

    override fun stampRightSide() {
        solver.updateVoltageSource(terminals[0].voltageSourceIndex, sourceVoltage(solver.simTime))
    }

    /**
     * This is the plus pin minus the minus pin, the same difference the source holds.
     */
    override fun voltage(): Double = getVoltage(1) - getVoltage(0)

    override fun getTotalPower(): Double = -voltage() * current

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += VoltageAttribute().valued(maxVoltage)
        // A DC source shows only its voltage, and duty cycle is offered only for square and pulse
        // waveforms.
        if (waveformType != WaveformType.DC) {
            it += FrequencyAttribute().valued(frequency)
            it += BiasAttribute().valued(offsetVoltage)
            it += PhaseOffsetAttribute().valued(phase)
            if (waveformType == WaveformType.SQUARE || waveformType == WaveformType.PULSE) it += DutyCycleAttribute().valued(dutyCycle)
        }
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is VoltageAttribute -> maxVoltage = property.value
            is FrequencyAttribute -> frequency = property.value
            is BiasAttribute -> offsetVoltage = property.value
            is PhaseOffsetAttribute -> phase = property.value
            is DutyCycleAttribute -> dutyCycle = property.value
        }
        // Every attribute, whether recognised above or not, is passed on to the base class as
        // well.
        super.applyProperty(property)
    }

    /** A view's value label shows the source's voltage. */
    override fun fillProperty(nv: ModelAttribute): ModelAttribute =
        if (nv is LabelAttribute) nv.also { it.unit = "V"; it.value = maxVoltage } else super.fillProperty(nv)

    /**
     * All settings are written for every waveform, including those a DC source hides, along with
     * the waveform name.
     */
    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["waveform"] = waveformType.name
        it["max_voltage"] = maxVoltage.toString()
        it["frequency"] = frequency.toString()
        it["offset_voltage"] = offsetVoltage.toString()
        it["duty_cycle"] = dutyCycle.toString()
        it["phase"] = phase.toString()
    }

    /**
     * waveformType is fixed by the subclass, so only these five fields need copying.
     */
    override fun copy(): Model = (super.copy() as VoltageModel).also {
        it.maxVoltage = maxVoltage
        it.frequency = frequency
        it.offsetVoltage = offsetVoltage
        it.dutyCycle = dutyCycle
        it.phase = phase
    }
}
