package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import unnamed.Point
import unnamed.Terminal

/**
 * Base of the logic gate models (AND, OR, ...), which the gate views draw. Terminals: the inputs
 * first (x - 64; two at y -/+ 32, four at y + 64, + 32, - 32, - 64, one at y), the output last at
 * x + 96, driven from ground by one voltage source. Each iteration the inputs read high above
 * highVoltage / 2 and the output goes to highVoltage or 0 V: logic(inputs), inverted when
 * `inverted` (NAND, NOR, NXOR).
 */
abstract class GateModel : BaseCircuitModel {
    @JvmField var highVoltage = 5.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    open val inputCount: Int get() = 2
    open val inverted: Boolean get() = false
    abstract fun logic(inputs: BooleanArray): Boolean

    val output: Terminal get() = terminals[inputCount]
    fun terminal(i: Int): Terminal = terminals[i]

    override fun terminalCount(): Int = inputCount + 1

    override fun createTerminals(x: Int, y: Int) {
        val offsets = when (inputCount) {
            1 -> intArrayOf(0)
            2 -> intArrayOf(-32, 32)
            else -> intArrayOf(64, 32, -32, -64)
        }
        for (i in 0 until inputCount) terminals[i] = Terminal(x - 64, y + offsets[i])
        terminals[inputCount] = Terminal(x + 96, y).apply { isOutput = true }
    }

    override fun outputTotal(): Int = 1
    override fun connects(i: Int, j: Int): Boolean = false
    override fun reachesSource(index: Int): Boolean = index == inputCount

    override fun prepare() {
        solver.stampVariableVoltageSource(0, output.node, output.voltageSourceIndex)
        super.prepare()
    }

    override fun simulate() {
        val inputs = BooleanArray(inputCount) { terminals[it].voltage > highVoltage / 2 }
        output.state = logic(inputs) != inverted
        solver.updateVoltageSource(output.voltageSourceIndex, outputVoltage(output.state))
    }

    open fun outputVoltage(high: Boolean): Double = if (high) highVoltage else 0.0

    override fun voltage(): Double = output.voltage

    /** The output source's current leaves the gate at the output pin. */
    override fun computeCurrent(point: Point): Double = if (point == output.position) -current else 0.0

    override fun reset() {
        super.reset()
        for (t in terminals) t.state = false
    }
}
