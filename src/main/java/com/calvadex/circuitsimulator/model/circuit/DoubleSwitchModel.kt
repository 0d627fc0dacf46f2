/*
 * Models a single-pole double-throw switch. Terminal 0 is the common pole, and position selects
 * whether it joins terminal 1 or terminal 2. stampSecondary ties the pole to the selected throw,
 * while connects and pointCurrent read the same index, so all three agree on terminal position +
 * 1. The switch can also hold an optional group name, which it exposes as a GroupModel and offers
 * among the group names found in the solver's elements.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.ModelAttribute as AttributeChange
import unnamed.DefaultHit
import unnamed.EmptyHolder
import unnamed.GroupAttribute
import unnamed.GroupModel
import unnamed.NamedText
import unnamed.Point
import unnamed.Terminal

class DoubleSwitchModel : BaseCircuitModel, GroupModel {
    /**
     * Index of the selected throw, either 0 or 1. Terminal position + 1 is joined to the pole, so
     * any other value would index outside the three terminals.
     */
    var position = 0
    var group: String? = null
    /**
     * The pole reports the negated element current and the selected throw reports the current
     * itself. The unselected throw and any other point report zero.
     */
    override fun pointCurrent(uk: Point): Double {
        if(uk == terminals[0].position) {
            return -current()
        }
        if(uk == terminals[position + 1].position) {
            return current()
        }
        return 0.0
    }

    override fun elementCount(): Int = 1
    override fun properties(): MutableMap<String, String> {
        val map = super.properties() as HashMap<String, String>
        map["position"] = position.toString()
        group?.let {
            map["group"] = it
        }
        return map
    }

    override fun componentType(): ComponentType = ComponentType.SWITCH_SPDT

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y)
        terminals[1] = Terminal(x + 32, y + 32)
        terminals[2] = Terminal(x + 32, y - 32)
    }

    override fun isToggle(): Boolean = true

    override fun terminalCount(): Int = 3

    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
            super(flip, x, y, angle, 0)

    override fun stampSecondary() {
        // A 0 V source holds the pole and the selected throw at the same voltage, joining them.
        solver.stampVoltageSource(terminalNode(0), terminalNode(position + 1), terminals[0].voltageSourceIndex, 0.0)
    }

    override fun children(): List<Any?> {
        val list = ArrayList<Any?>()
        return list
    }

    /**
     * Symmetric in i and j: position 0 links terminals 0 and 1, and position 1 links terminals 0
     * and 2.
     */
    override fun connects(i: Int, j: Int): Boolean {
        return (i == 0 && j == position + 1) || (i == position + 1 && j == 0)
    }

    /**
     * A NamedText sets the group name and an EmptyHolder clears it, before the base class handles
     * the attribute.
     */
    override fun setAttribute(nv: AttributeChange) {
        when(nv) {
            is NamedText -> group = nv.text
            is EmptyHolder -> group = null
        }
        super.setAttribute(nv)
    }

    override fun groupName(): String? = group

    /**
     * Reset always returns the pole to terminal 1.
     */
    override fun reset() {
        super.reset()
        position = 0
    }

    /**
     * EmptyHolder is offered only while a group is set. GroupAttribute lists the distinct group
     * names of every GroupModel in the solver, this switch included, and is left out when there
     * are none.
     */
    override fun attributes(): List<AttributeChange> {
        val list = super.attributes() as ArrayList<AttributeChange>
        list += DefaultHit()
        if(group != null) {
            list += EmptyHolder()
        }

        val elements = solver.elementList
        val elts = elements.filterIsInstance<GroupModel>().mapNotNull { it.groupName() }.distinct()
        if(elts.isNotEmpty()) {
            list += GroupAttribute(
                group,
                elts
            )
        }
        return list
    }
}
