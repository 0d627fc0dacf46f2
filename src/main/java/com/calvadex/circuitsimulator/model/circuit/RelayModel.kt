package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.InductorParameters
import unnamed.Terminal

/**
 * SPDT relay. The coil runs from terminal 0 through its inductance (coil, 0.02 H) to the hidden
 * node 5 and through coilResistance to terminal 1. The armature pulls in once the coil current
 * reaches onCurrent and drops out below offCurrent; then the common terminal 2 meets the
 * normally-open terminal 4 instead of the normally-closed terminal 3. A closed contact is
 * CONTACT_RESISTANCE, an open one offResistance.
 */
class RelayModel : BaseCircuitModel {
    @JvmField var coil = InductorParameters(0.toByte()).apply { sumOfSquares = 0.02 }
    @JvmField var coilResistance = 20.0
    @JvmField var offResistance = 1e12
    @JvmField var onCurrent = 0.05
    @JvmField var offCurrent = 0.02
    @JvmField var energized = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.RELAY_SPDT
    override fun terminalCount(): Int = 5

    override fun createPosts(x: Int, y: Int) {
        posts = arrayOf(
            Terminal(x - 64, y + 64), Terminal(x - 64, y - 64),
            Terminal(x + 64, y), Terminal(x + 128, y + 64), Terminal(x + 128, y - 64),
            Terminal(x - 64, y, false, true),
        )
    }

    override fun setSolver(solver: CircuitSolver) {
        this.solver = solver
        coil.state = solver
    }

    override fun isNonLinear(): Boolean = true
    override fun connects(i: Int, j: Int): Boolean = (i < 2) == (j < 2)

    override fun stampMatrix() {
        coil.stamp(getNode(0), getNode(5))
        solver.stampResistor(coilResistance, getNode(5), getNode(1))
    }

    override fun stamp() {
        solver.stampResistor(if (energized) offResistance else CONTACT_RESISTANCE, getNode(2), getNode(3))
        solver.stampResistor(if (energized) CONTACT_RESISTANCE else offResistance, getNode(2), getNode(4))
    }

    override fun stampRightSide() = solver.stampCurrentSource(coil.min, getNode(0), getNode(5))

    override fun computeCurrent() {
        currentValue = coil.calculateCurrent(getVoltage(0) - getVoltage(5))
    }

    override fun updateState() {
        coil.updateSourceValue(getVoltage(0) - getVoltage(5))
        val i = Math.abs(currentValue)
        if (!energized && i >= onCurrent) energized = true
        else if (energized && i < offCurrent) energized = false
    }

    override fun reset() {
        super.reset()
        coil.min = 0.0
        coil.max = 0.0
        energized = false
    }

    private companion object {
        const val CONTACT_RESISTANCE = 0.05
    }
}
