/*
 * Models a full-wave bridge rectifier built from four diode junctions. They sit between the two AC
 * terminals (0 and 1) and the + and - terminals (2 and 3). stamp steps each diode with its present
 * voltage drop, stampSecondary notifies its node pair, and updateVoltages turns the diode currents
 * into terminal currents. Both constructors create the four diodes, and attachSolver gives each of
 * them the solver as its engine.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.CompassDirection as Direction
import unnamed.DiodePreset as DiodeFactory
import unnamed.Cell as LabeledTerminal
import unnamed.DiodeJunction as ZenerParameters

class DiodeBridgeModel : BaseChipModel {
    val diodes = ArrayList<ZenerParameters>()
    constructor(json: ModelJson) : super(json) {
        for(i in 0 until 4) {
            diodes.add(DiodeFactory.DEFAULT.produceDiode())
        }
    }

    override fun attachSolver(solver: CircuitSolver) {
        this.solver = solver
        diodes.forEach { it.engine = solver }
    }

    override fun updateVoltages() {
        // Diodes 0 and 2 run from an AC terminal to +, and diodes 1 and 3 run from - to an AC
        // terminal. Each current is taken at its anode-minus-cathode drop.
        val (v0, v1) = diodes[0].currentAt(terminals[0].voltage - terminals[2].voltage) to
                diodes[1].currentAt(terminals[3].voltage - terminals[0].voltage)
        val (v2, v3) = diodes[2].currentAt(terminals[1].voltage - terminals[2].voltage) to
                diodes[3].currentAt(terminals[3].voltage - terminals[1].voltage)
        // With v0 and v3 at 1 mA and the others at zero, terminal 0 gets -1 mA, terminal 1 gets +1
        // mA, terminal 2 gets +1 mA and terminal 3 gets -1 mA. The four currents always sum to
        // zero.
        terminals[0].current = -v0 + v1
        terminals[1].current = -v2 + v3
        terminals[2].current = v0 + v2
        terminals[3].current = -(v1 + v3)
    }

    override fun componentType() = ComponentType.DIODE_BRIDGE

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = LabeledTerminal(x - 64, y + 32, Direction.W, "~")
        terminals[1] = LabeledTerminal(x - 64, y - 32, Direction.W, "~")
        terminals[2] = LabeledTerminal(x + 64, y + 32, Direction.E, "+")
        terminals[3] = LabeledTerminal(x + 64, y - 32, Direction.E, "-")
    }

    /**
     * The diode index and node pair used here must match those in updateVoltages and
     * stampSecondary. Otherwise a diode would be stamped on one pair and read on another.
     */
    override fun stamp() {
        diodes[0].stepVoltage(terminals[0].voltage - terminals[2].voltage, terminalNode(0), terminalNode(2))
        diodes[1].stepVoltage(terminals[3].voltage - terminals[0].voltage, terminalNode(3), terminalNode(0))
        diodes[2].stepVoltage(terminals[1].voltage - terminals[2].voltage, terminalNode(1), terminalNode(2))
        diodes[3].stepVoltage(terminals[3].voltage - terminals[1].voltage, terminalNode(3), terminalNode(1))
    }

    override fun terminalCount() = 4
    override fun stampSecondary() {
        diodes[0].notifyNodes(terminalNode(0), terminalNode(2))
        diodes[1].notifyNodes(terminalNode(3), terminalNode(0))
        diodes[2].notifyNodes(terminalNode(1), terminalNode(2))
        diodes[3].notifyNodes(terminalNode(3), terminalNode(1))
    }

    /**
     * Clears each diode's stored voltage so stepping restarts from zero.
     */
    override fun reset() {
        super.reset()
        diodes.forEach { it.lastVoltage = 0.0 }
    }

    override fun isNonlinear(): Boolean = true

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
            super(x, y, angle, flip) {
        for(i in 0 until 4) {
            diodes.add(DiodeFactory.DEFAULT.produceDiode())
        }
    }
}
