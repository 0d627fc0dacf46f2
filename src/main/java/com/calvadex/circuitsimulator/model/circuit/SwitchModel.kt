package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.DefaultHit
import unnamed.EmptyHolder
import unnamed.GroupAttribute
import unnamed.GroupModel
import unnamed.Model
import unnamed.NamedText
import unnamed.Point
import unnamed.Terminal
import unnamed.ModelAttribute as AttributeChange

/**
 * On/off switch: while shorted a 0 V source joins its two terminals, else they are apart. It can
 * join a switch group as the SPDT switch does.
 */
class SwitchModel : GroupSwitchModel {
    @JvmField var shorted = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json) {
        shorted = json.additionalData["shorted"].toBoolean()
        group = json.additionalData["group"]
    }

    override fun componentType(): ComponentType = ComponentType.SWITCH_SPST
    override fun terminalCount(): Int = 2
    override fun elementCount(): Int = if (shorted) 1 else 0

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y)
        terminals[1] = Terminal(x + 64, y)
    }

    override fun stampSecondary() {
        if (shorted) solver.stampVoltageSource(terminalNode(0), terminalNode(1), terminals[0].voltageSourceIndex, 0.0)
    }

    override fun connects(i: Int, j: Int): Boolean = shorted
    override fun pointCurrent(uk: Point): Double = if (shorted) super.pointCurrent(uk) else 0.0

    override fun properties(): MutableMap<String, String> = super.properties().apply {
        put("shorted", shorted.toString())
    }

    override fun copy(): Model = (super.copy() as SwitchModel).also {
        it.shorted = shorted
    }
}

/**
 * A switch that can join a switch group as the SPDT switch does (SwitchModel, PushSwitchModel and the
 * double-pole switches): it toggles, and NamedText sets its group, EmptyHolder clears it.
 */
abstract class GroupSwitchModel : BaseCircuitModel, GroupModel {
    @JvmField var group: String? = null

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun isToggle(): Boolean = true
    override fun groupName(): String? = group
    override fun children(): List<Any?> = ArrayList()

    override fun setAttribute(nv: AttributeChange) {
        when (nv) {
            is NamedText -> group = nv.text
            is EmptyHolder -> group = null
        }
        super.setAttribute(nv)
    }

    /** The group items, as the SPDT switch lists them: name, clear (when set) and the groups in use. */
    override fun attributes(): List<AttributeChange> {
        val list = super.attributes() as ArrayList<AttributeChange>
        list += DefaultHit()
        if (group != null) list += EmptyHolder()
        val groups = solver.elementList.filterIsInstance<GroupModel>().mapNotNull { it.groupName() }.distinct()
        if (groups.isNotEmpty()) list += GroupAttribute(group, groups)
        return list
    }

    override fun properties(): MutableMap<String, String> = (super.properties() as MutableMap<String, String>).apply {
        group?.let { put("group", it) }
    }

    override fun copy(): Model = (super.copy() as GroupSwitchModel).also { it.group = group }
}
