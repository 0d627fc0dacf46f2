/*
 * Models a 14-pin digital chip as terminals driven by an evaluator. simulate turns each non-output
 * terminal's net voltage into a boolean state, calls evaluate so the evaluator can set new states,
 * then drives each output through its voltage source. Subclasses supply the pin layout and the
 * evaluator. outputCount caches how many terminals are flagged as outputs.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.model.circuit.BaseChipModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.TypeLabel

abstract class BaseDigitalIcModel : BaseChipModel {
    /**
     * createEvaluator runs during base-class construction, before any subclass field is set, so an
     * override must not read subclass state.
     */
    val evaluator = createEvaluator()
    override var outputCount: Int = 0

    constructor(json: ModelJson) :
        super(json) {
        outputCount = terminals.count { (it as Cell).isOutput }
    }

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
        super(x, y, angle, flip) {
        outputCount = terminals.count { (it as Cell).isOutput }
    }

    /**
     * update sets shouldUpdate when it changes something. Only then is outputCount rebuilt and the
     * solver flagged to solve again.
     */
    final override fun evaluate() {
        evaluator.shouldUpdate = false
        evaluator.update(terminals.map { it as Cell }.toTypedArray())

        if (evaluator.shouldUpdate) {
            outputCount = 0
            for (i in 0 until getTerminalCount()) {
                val t = getCell(i)
                if (t.isOutput) outputCount++
            }
            solver.needsSolve = true
        }
    }

    final override fun simulate() {
        val left = getTerminalCount()

        val ev = evaluator
        for (i in 0 until left) {
            val t = getCell(i)
            if (t.isOutput)
                continue

            val tv = terminals[i].voltage // 获取端子线网电压
            val ref = ev.ref
            val diff = tv - ref

            // Type 0 scales the input threshold with the supply level, other types use a fixed 2.5
            val threshold = when (ev.type) {
                // With limit 5.0 the threshold is 3.5, so a terminal 4.0 above ref reads high and
                // one 3.0 above ref reads low.
                0.toByte() -> ev.limit * 0.7
                else -> 2.5
            }

            t.state = diff > threshold
        }

        evaluate() // 更新输出端子的状态

        // A high output is driven to ref + limit and a low one to ref, so ref 0 and limit 5 give
        // 5.0 or 0.0. updateNode(i) runs before the voltage source is updated.
        for (i in 0 until getTerminalCount()) {
            val t = getCell(i)
            val v = ev.ref + (if (t.state) ev.limit else 0.0)

            if (t.isOutput) {
                updateNode(i)
                solver.updateVoltageSource(t.voltageSourceIndex, v)
            }
        }
    }

    override val pinCount: Int get() = 14

    final override fun reset() {
        super.reset()
        evaluator.reset()
    }

    /**
     * Returns the cached count, which is set in the constructors and refreshed only when evaluate
     * sees shouldUpdate.
     */
    final override fun outputTotal(): Int = outputCount

    final override fun getExtraItems(): MutableList<Any> {
        val list = super.getExtraItems()
        list.add(TypeLabel(componentType))
        return list
    }

    /**
     * Every subclass reports this base class, not its own class.
     */
    final override fun getModelClass(): Class<*> = BaseDigitalIcModel::class.java

    abstract fun createEvaluator(): BaseStep
}
