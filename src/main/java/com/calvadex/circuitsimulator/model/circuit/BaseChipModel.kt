package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.ModelAttribute
import unnamed.Cell
import unnamed.DatasheetAttribute

/**
 * A chip: its pins are Cells (side and label), outputs flagged isOutput. prepare() gives every
 * output a voltage source from ground. Each iteration simulate() reads the inputs as logic levels
 * (high above 2.5 V), lets the model set the outputs' states in execute() (spelled updateLogic()
 * or evaluate() by some models) and drives each output to 5 V or 0 V. Models that compute an
 * output voltage themselves (DAC, sensors) add it in their own hook; their outputs stay low here.
 */
abstract class BaseChipModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    fun getCell(i: Int): Cell = terminals[i] as Cell
    fun getChipTerminal(i: Int): Cell = terminals[i] as Cell

    override fun outputTotal(): Int = terminals.count { it.isOutput }

    /** Pins are not joined inside the chip; an output is tied to ground through its source. */
    override fun connects(i: Int, j: Int): Boolean = false
    override fun reachesSource(index: Int): Boolean = terminals[index].isOutput

    override fun prepare() {
        for (t in terminals) if (t.isOutput) solver.stampVariableVoltageSource(0, t.node, t.voltageSourceIndex)
        super.prepare()
    }

    override fun simulate() {
        for (t in terminals) if (!t.isOutput) t.state = t.voltage > 2.5
        execute()
        for (t in terminals) if (t.isOutput) solver.updateVoltageSource(t.voltageSourceIndex, if (t.state) 5.0 else 0.0)
    }
    open fun execute() = updateLogic()
    open fun updateLogic() = evaluate()
    open fun evaluate() {}

    override fun reset() {
        super.reset()
        for (t in terminals) t.state = false
    }

    /** The 40xx, 45xx and 74xx ICs (the IC_ types) offer their datasheet (DatasheetOpener). */
    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        if (componentType.name.startsWith("IC_")) it += DatasheetAttribute(componentType)
    }
}
