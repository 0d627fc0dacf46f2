/*
 * Turns buffered microphone samples into a single output voltage. Each step it picks one sample by
 * elapsed simulated time at 44.1 kHz and scales it by maxOutputVoltage. attachSolver allocates a
 * zero-filled 300-sample buffer, advanceTime adds the solver's time step, and readSensors replaces
 * the buffer with the registry's latest array before pushing the indexed sample. attachController
 * and enabling attribute changes call startCapture, which posts an action to the controller only
 * when the type is not already enabled there. reset clears the elapsed time and the samples.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CircuitActionCallable
import unnamed.CircuitSolver
import unnamed.JsonHelper
import unnamed.CompassDirection as Direction
import unnamed.LauncherSaveController
import unnamed.MaxOutAttribute as MaxVoltageAttribute
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.SensorAttribute as SensorEnabledAttribute
import unnamed.SensorType

class MicrophoneModel : BaseChipModel {

    var maxOutputVoltage = 5.0
    /**
     * This fixed type is used for every controller and registry query; its JVM getter is named
     * getSensorType.
     */
    @get:JvmName("getSensorType") val type = SensorType.MICROPHONE
    @JvmField var enabled   = false
    var samples   : FloatArray? = null
    var elapsedTime = 0.0

    constructor(xx: Int, yy: Int, angle: Int, flip: Boolean) : super(xx, yy, angle, flip)
    constructor(json: ModelJson) : super(json) {
        // A missing enabled value parses as false. max_output_voltage must be present, because a
        // null value fails the String cast.
        enabled          = java.lang.Boolean.parseBoolean(JsonHelper.getValue(json, "enabled") as String?)
        maxOutputVoltage = (JsonHelper.getValue(json, "max_output_voltage") as String).toDouble()
    }

    override fun voltageSourceCount(): Int = 1

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Cell(xx + 96, yy, Direction.E, "").apply { isOutput = true }
    }

    override fun componentType(): ComponentType = ComponentType.MICROPHONE

    override fun attachSolver(solver: CircuitSolver) {
        this.solver = solver
        // A new zero-filled buffer is created on every attach, so any earlier samples are dropped.
        samples = FloatArray(300) { 0f }
    }

    public override fun advanceTime() {
        elapsedTime += solver.timeStep
    }

    override fun reset() {
        super.reset()
        elapsedTime = 0.0
        samples?.fill(0f)
    }

    override fun attachController(controller: LauncherSaveController) {
        this.controller = controller
        if (enabled) startCapture()
    }

    fun startCapture() {
        // The method returns without posting anything when the controller already reports this
        // type as enabled.
        if (controller.isEnabledFor(type)) return
        if (type == SensorType.MICROPHONE)
            LauncherSaveController.postDelayedAction(controller, CircuitActionCallable(controller, 23.toByte()))
    }

    public override fun readSensors() {
        if (!enabled || !controller.isEnabledFor(type)) return
        if (!controller.isSelectedFor(type)) { controller.registry.getSensorSource(type); return }
        // The registry's array replaces the buffer on each call, so the length of that array, not
        // 300, bounds the index computed below.
        samples = controller.registry.getSensorSource(type).values as FloatArray?
        voltageSourceIndex(0)
        val sourceIndex = terminals[0].voltageSourceIndex
        // Example: at an elapsedTime of 0.002 s the index is 88. When the index reaches the
        // array's size, the elapsed time restarts at 0 and sample 0 is used; a null buffer outputs
        // 0 V.
        val voltage = samples?.let { current ->
            val phase = if (elapsedTime < 0) { elapsedTime = 0.0; 0.0 } else elapsedTime
            // Sample index from elapsed time at 44.1 kHz, wrapping to the start past the end
            val idx   = (phase * 44100.0).toInt().let { if (it >= current.size) { elapsedTime = 0.0; 0 } else it }
            current[idx] * maxOutputVoltage
        } ?: 0.0
        solver.updateVoltageSource(
            sourceIndex,
            voltage
        )
    }

    // ---- persistence ---------------------------------------------------------------------

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("enabled",           enabled.toString())
        put("max_output_voltage", maxOutputVoltage.toString())
    }
    override fun attributes(): MutableList<ModelAttribute> = super.attributes().apply {
        add(SensorEnabledAttribute(enabled, type))
        add(MaxVoltageAttribute().apply { value = maxOutputVoltage })
    }
    override fun onAttributeChanged(attribute: ModelAttribute) {
        if (attribute is SensorEnabledAttribute) {
            // The attribute's flag is inverted into enabled. Enabling starts capture, and
            // disabling zero-fills the current buffer.
            enabled = !attribute.flag
            if (enabled) startCapture() else samples?.fill(0f)
        } else if (attribute is MaxVoltageAttribute) maxOutputVoltage = attribute.value
        super.onAttributeChanged(attribute)
    }
    override fun copy(): Model = (super.copy() as MicrophoneModel).also {
        it.enabled          = enabled
        it.maxOutputVoltage = maxOutputVoltage
    }
    override fun terminalCount(): Int = 1
}
