package com.calvadex.circuitsimulator.model.circuit.switches

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel
import com.calvadex.circuitsimulator.model.circuit.switchGroupAttributes
import unnamed.EmptyHolder
import unnamed.GroupModel
import unnamed.Model
import unnamed.NamedText
import unnamed.Terminal
import unnamed.Attribute2 as AttributeChange

/**
 * Double-pole changeover switch: 0 V sources join common terminal 0 to terminal 2 + position and
 * common terminal 1 to terminal 4 + position (position 0 or 1); terminals 0 and 1 carry their
 * pole's current.
 */
class DpdtSwitchModel : BaseCircuitModel, GroupModel {
    @JvmField var position = 0
    @JvmField var group: String? = null

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.SWITCH_DPDT
    override fun terminalCount(): Int = 6
    override fun elementCount(): Int = 2
    override fun isToggle(): Boolean = true

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y + 64)
        terminals[1] = Terminal(x - 64, y - 64)
        terminals[2] = Terminal(x + 32, y + 96)
        terminals[3] = Terminal(x + 32, y + 32)
        terminals[4] = Terminal(x + 32, y - 32)
        terminals[5] = Terminal(x + 32, y - 96)
    }

    override fun stampSecondary() {
        for (p in 0..1) solver.stampVoltageSource(terminalNode(p), terminalNode(2 + 2 * p + position), terminals[p].voltageSourceIndex, 0.0)
    }

    override fun setCurrent(vs: Int, current: Double) {
        terminals[if (vs == terminals[0].voltageSourceIndex) 0 else 1].current = current
        currentValue = current
    }

    override fun connects(i: Int, j: Int): Boolean {
        val (a, b) = if (i < j) i to j else j to i
        return a < 2 && b == 2 + 2 * a + position
    }

    override fun groupName(): String? = group
    override fun children(): List<Any?> = ArrayList()

    override fun setAttribute(nv: AttributeChange) {
        when (nv) {
            is NamedText -> group = nv.text
            is EmptyHolder -> group = null
        }
        super.setAttribute(nv)
    }

    override fun attributes(): List<AttributeChange> = switchGroupAttributes(super.attributes(), group)

    override fun reset() {
        super.reset()
        position = 0
    }

    override fun properties(): MutableMap<String, String> = (super.properties() as MutableMap<String, String>).apply {
        put("position", position.toString())
        group?.let { put("group", it) }
    }

    override fun copy(): Model = (super.copy() as DpdtSwitchModel).also {
        it.position = position
        it.group = group
    }
}
