/*
 * Models a two-pole changeover switch for the circuit solver. It has six terminals: two commons, 0
 * and 1, on the left and four throws, 2 to 5, on the right. stampSecondary joins each common to
 * one throw through a zero-volt voltage source. connects reports the same pairing for connectivity
 * queries, and setCurrent routes each source's solved current back to its common. All three read
 * the shared position field, which reset clears, copy carries over and properties writes out.
 */
package com.calvadex.circuitsimulator.model.circuit.switches

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.GroupSwitchModel
import unnamed.Model
import unnamed.Terminal

/**
 * Double-pole changeover switch: 0 V sources join common terminal 0 to terminal 2 + position and
 * common terminal 1 to terminal 4 + position (position 0 or 1); terminals 0 and 1 carry their
 * pole's current.
 */
class DpdtSwitchModel : GroupSwitchModel {
    /**
     * Selects the throw of both poles at once. The index 2 + 2 * pole + position maps position 0
     * to terminals 2 and 4, and position 1 to terminals 3 and 5.
     */
    @JvmField var position = 0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.SWITCH_DPDT
    override fun terminalCount(): Int = 6
    override fun elementCount(): Int = 2

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y + 64)
        terminals[1] = Terminal(x - 64, y - 64)
        terminals[2] = Terminal(x + 32, y + 96)
        terminals[3] = Terminal(x + 32, y + 32)
        terminals[4] = Terminal(x + 32, y - 32)
        terminals[5] = Terminal(x + 32, y - 96)
    }

    override fun stampSecondary() {
        // Worked example for position 1: pole 0 stamps a source between terminals 0 and 3, and
        // pole 1 stamps one between terminals 1 and 5.
        for (p in 0..1) solver.stampVoltageSource(terminalNode(p), terminalNode(2 + 2 * p + position), terminals[p].voltageSourceIndex, 0.0)
    }

    override fun setCurrent(vs: Int, current: Double) {
        // Any source index other than terminal 0's is taken as pole 1. currentValue keeps
        // whichever pole was reported last.
        terminals[if (vs == terminals[0].voltageSourceIndex) 0 else 1].current = current
        currentValue = current
    }

    override fun connects(i: Int, j: Int): Boolean {
        // Orders the pair first, so connects(3, 0) and connects(0, 3) give the same answer.
        val (a, b) = if (i < j) i to j else j to i
        // The lower terminal must be a common. For position 0, the pair (1, 4) gives true, while
        // (2, 3) gives false because a is 2.
        return a < 2 && b == 2 + 2 * a + position
    }

    override fun reset() {
        super.reset()
        position = 0
    }

    override fun properties(): MutableMap<String, String> = super.properties().apply {
        put("position", position.toString())
    }

    override fun copy(): Model = (super.copy() as DpdtSwitchModel).also {
        it.position = position
    }
}
