package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.js.DynamicOutTerminal
import com.calvadex.circuitsimulator.model.circuit.BaseChipModel
import unnamed.ModelAttribute
import unnamed.Interpreter
import unnamed.LogsAttribute
import unnamed.Model
import unnamed.NamedIndex
import unnamed.ScriptError
import unnamed.ScriptLog
import unnamed.ScriptNode
import unnamed.ScriptParser
import unnamed.Terminal
import unnamed.VoltageTerminal

/**
 * A chip run by a script: inputCount input pins, then outputCount output pins (one voltage source
 * each), then hidden terminals. The script reads the inputs as in0.. and drives the outputs as
 * out0..; ChipScriptView shows its log when logging is on.
 *
 * Each analysis (prepare) parses the script and starts it afresh: a new Interpreter whose globals
 * are in0.. (the input voltages, as forced voltages), out0.. (each output's level: low/high voltage
 * by state, or a forced voltage; 0 V / 5 V until the script sets them) and console (the log).
 * Every time step (advanceTime) runs the whole script once, its globals kept from the step before;
 * each solve iteration (simulate) drives each output's voltage source with its out terminal's
 * voltage. A syntax or run error stops the simulation with the SCRIPT_ENGINE error (code 14) and
 * the error's message, reported at the end of the step (stepFinished), after the solve.
 */
abstract class ScriptIcModel : BaseChipModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json) {
        code = json.additionalData["script"]
    }

    @JvmField var logging = false
    /** The user's script from the code editor (saved as "script"); null runs the default script. */
    @JvmField var code: String? = null
    /** The script's console.log output. */
    @JvmField val log = ScriptLog()
    private var interpreter = Interpreter()
    private var program: ScriptNode? = null
    private var error: String? = null
    private var inputs = emptyList<VoltageTerminal>()
    private var outputs = emptyList<VoltageTerminal>()

    open val inputCount: Int get() = 0
    open val isFlippable: Boolean get() = true
    abstract val script: String

    fun terminalAt(i: Int): Terminal = terminals[i]

    private fun scriptTerminal(name: String, highVoltage: Double) = VoltageTerminal().also {
        it.enabled = true
        it.name = name
        it.lowVoltage = 0.0
        it.highVoltage = highVoltage
        it.voltage = Double.NaN
        interpreter.bind(DynamicOutTerminal::class.java, it, name)
    }

    override fun prepare() {
        super.prepare()
        interpreter = Interpreter()
        interpreter.globals.declare("console", log)
        inputs = List(inputCount) { scriptTerminal("in$it", 0.0) }
        outputs = List(terminals.count { it.isOutput }) { scriptTerminal("out$it", 5.0) }
        error = null
        program = try {
            ScriptParser.parse(code ?: script)
        } catch (e: ScriptError) {
            error = e.message
            null
        }
    }

    /** Once per time step, before its solve: the script runs on the inputs' last voltages. */
    override fun advanceTime() {
        val code = program ?: return
        if (error != null) return
        for ((i, input) in inputs.withIndex()) {
            input.forceVoltage(terminals[i].voltage)
            terminals[i].state = terminals[i].voltage > 2.5
        }
        try {
            interpreter.run(code)
        } catch (e: RuntimeException) {
            error = e.message ?: e.toString()
        }
    }

    /** Every solve iteration: each output's source takes its out terminal's voltage. */
    override fun simulate() {
        if (error != null) return
        for ((j, t) in terminals.filter { it.isOutput }.withIndex()) {
            t.state = outputs[j].state
            solver.updateVoltageSource(t.voltageSourceIndex, outputs[j].getVoltage())
        }
    }

    override fun finishStep() {
        error?.let { solver.setError(14, this, it) }
    }

    /**
     * The script row (edit_script: the code editor, its snippets chosen by the size inputCount)
     * and the logs toggle (LogsAttribute(true) offers "show logs").
     */
    override fun attributes(): MutableList<ModelAttribute> = super.attributes().toMutableList().apply {
        add(NamedIndex(code ?: script, inputCount))
        add(LogsAttribute(!logging))
    }

    override fun onAttributeChanged(attribute: ModelAttribute) {
        when (attribute) {
            is NamedIndex -> {
                code = attribute.label
                notifyChanged(true)
            }
            is LogsAttribute -> logging = attribute.enabled
        }
        super.onAttributeChanged(attribute)
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().apply { code?.let { put("script", it) } }

    override fun copy(): Model = (super.copy() as ScriptIcModel).also {
        it.code = code
        it.logging = logging
    }

    /** Every script IC's view (ChipScriptView and its subclasses) is built for this class. */
    override fun getModelClass(): Class<*> = ScriptIcModel::class.java
}
