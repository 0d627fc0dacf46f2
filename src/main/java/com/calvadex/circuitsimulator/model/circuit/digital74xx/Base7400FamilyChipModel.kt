/*
 * Simulates a digital chip whose pins are logic terminals. Each step turns input voltages into
 * logic levels, lets the state object compute new pin states, then drives every output pin through
 * a solver voltage source. activeCount counts the output terminals and is reported as the chip's
 * voltage-source count. When an update flags a change, that count is recomputed and a new solve is
 * requested.
 */
package com.calvadex.circuitsimulator.model.circuit.digital74xx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.model.circuit.BaseChipModel
import unnamed.BaseStep as ChipState
import unnamed.Cell as ChipTerminal

abstract class Base7400FamilyChipModel : BaseChipModel {

    val state: ChipState = createState()
    var activeCount = 0

    constructor(
        posX: Int,
        posY: Int,
        orientation: Int,
        reflected: Boolean
    ) : super(posX, posY, orientation, reflected) {
        this.activeCount = terminals.map { it as ChipTerminal }.count { it.isOutput }
    }

    constructor(json: ModelJson) : super(json) {
        activeCount = terminals
            .map { it as ChipTerminal }
            .count { it.isOutput }
    }

    abstract fun createState(): ChipState

    final override fun getModelClass(): Class<Base7400FamilyChipModel> =
        Base7400FamilyChipModel::class.java

    final override fun getVoltageSourceCount(): Int = activeCount

    final override fun updateState() {
        // Cleared first so that a recount and re-solve happen only when this update flags a
        // change.
        state.shouldUpdate = false
        state.update(
            terminals
                .map { it as ChipTerminal }
                .toTypedArray()
        )
        if (state.shouldUpdate) {
            activeCount = (0 until getTerminalCount())
                .map { getChipTerminal(it) }
                .count { it.isOutput }
            solver.needsSolve = true
        }
    }

    final override fun doStep() {
        val types = getTerminalCount()

        // Inputs read high when their voltage above ground exceeds the threshold
        for (i in 0 until types) {
            val terminal = getChipTerminal(i)
            if (!terminal.isOutput) {
                // The voltage is measured from state.ref. Type 0 uses 70% of limit (5.0 gives
                // 3.5); other types use a fixed 2.5.
                terminal.state =
                    terminals[i].voltage - state.ref > (if (state.type == 0.toByte()) state.limit * 0.7 else 2.5)
            }
        }

        updateState()

        for (i in 0 until getTerminalCount()) {
            val terminal = getChipTerminal(i)
            // Outputs swing between ref (low) and ref plus limit (high); with ref 0 and limit 5,
            // high is 5 V.
            val volt = state.ref +
                    (if (terminal.state) state.limit else 0.0)
            if (terminal.isOutput) {
                getTerminal(i)
                solver.updateVoltageSource(terminal.voltageSourceIndex, volt)
            }
        }
    }

    final override fun reset() {
        super.reset()
        state.reset()
    }
}
