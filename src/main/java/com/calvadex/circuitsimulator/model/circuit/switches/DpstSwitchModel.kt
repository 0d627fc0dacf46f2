/*
 * Models a two-pole on/off switch for the circuit solver. It has four terminals: 0 and 1 on the
 * left, and 2 and 3 on the right. While closed is set, each pole is a zero-volt voltage source, so
 * elementCount, stampSecondary and connects all depend on it together. setCurrent routes each
 * solved current to that pole's left terminal.
 */
package com.calvadex.circuitsimulator.model.circuit.switches

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.GroupSwitchModel
import unnamed.Model
import unnamed.Terminal

/**
 * Double-pole on/off switch: while closed, 0 V sources join terminal 0 to 2 and 1 to 3; terminals
 * 0 and 1 carry their pole's current.
 */
class DpstSwitchModel : GroupSwitchModel {
    @JvmField var closed = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.SWITCH_DPST
    override fun terminalCount(): Int = 4
    /**
     * Matches the number of sources stampSecondary stamps: two when closed and none when open.
     */
    override fun elementCount(): Int = if (closed) 2 else 0

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y + 32)
        terminals[1] = Terminal(x - 64, y - 32)
        terminals[2] = Terminal(x + 64, y + 32)
        terminals[3] = Terminal(x + 64, y - 32)
    }

    override fun stampSecondary() {
        if (!closed) return
        for (p in 0..1) solver.stampVoltageSource(terminalNode(p), terminalNode(p + 2), terminals[p].voltageSourceIndex, 0.0)
    }

    override fun setCurrent(vs: Int, current: Double) {
        // Any index other than terminal 0's source is taken as pole 1. currentValue holds the
        // current reported last.
        terminals[if (vs == terminals[0].voltageSourceIndex) 0 else 1].current = current
        currentValue = current
    }

    /**
     * With four terminals, a difference of 2 matches only the pairs 0–2 and 1–3. An open switch
     * connects nothing.
     */
    override fun connects(i: Int, j: Int): Boolean = closed && Math.abs(i - j) == 2

    override fun properties(): MutableMap<String, String> = super.properties().apply {
        // The closed state is saved under the key "shorted".
        put("shorted", closed.toString())
    }

    override fun copy(): Model = (super.copy() as DpstSwitchModel).also {
        it.closed = closed
    }
}
