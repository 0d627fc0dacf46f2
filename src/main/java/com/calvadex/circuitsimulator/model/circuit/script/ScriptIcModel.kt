package com.calvadex.circuitsimulator.model.circuit.script

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.model.circuit.BaseChipModel
import unnamed.Terminal

/**
 * A chip run by a script: inputCount input pins, then outputCount output pins (one voltage source
 * each), then hidden terminals. The script reads the inputs as in0.. and drives the outputs as
 * out0..; ChipScriptView shows its log when logging is on.
 */
abstract class ScriptIcModel : BaseChipModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    @JvmField var logging = false

    open val inputCount: Int get() = 0
    open val isFlippable: Boolean get() = true
    abstract val script: String

    fun terminalAt(i: Int): Terminal = terminals[i]

    /** Every script IC's view (ChipScriptView and its subclasses) is built for this class. */
    override fun getModelClass(): Class<*> = ScriptIcModel::class.java
}
