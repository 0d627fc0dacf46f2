/*
 * Models a push button whose closed flag the view toggles. While closed it adds one element, a 0 V
 * voltage source that holds both terminals at the same voltage; while open it adds none.
 * elementCount, stampSecondary, connects and pointCurrent all read closed, so they stay in step.
 * reset and copy return the button to rest, which is closed exactly when it is not normally open.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Point
import unnamed.Terminal
import unnamed.ModelAttribute as AttributeChange

/**
 * Push button: closed while pressed when normally open, open while pressed when normally closed
 * (the view sets closed). While closed a 0 V source joins its two terminals.
 */
class PushSwitchModel : GroupSwitchModel {
    @JvmField var normallyOpen = true
    @JvmField var closed = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json) {
        // A missing key gives true; any text other than true, in any letter case, gives false.
        normallyOpen = json.additionalData["normally_open"]?.toBoolean() ?: true
        // The button starts released, so a normally-closed button starts closed.
        closed = !normallyOpen
        group = json.additionalData["group"]
    }

    override fun componentType(): ComponentType = ComponentType.PUSH_SWITCH_SPST
    override fun terminalCount(): Int = 2
    /**
     * A voltage-source slot is requested only while closed, matching what stampSecondary stamps.
     */
    override fun elementCount(): Int = if (closed) 1 else 0

    override fun createTerminals(x: Int, y: Int) {
        terminals[0] = Terminal(x - 64, y)
        terminals[1] = Terminal(x + 64, y)
    }

    override fun stampSecondary() {
        // The source uses terminal 0's voltageSourceIndex as its row.
        if (closed) solver.stampVoltageSource(terminalNode(0), terminalNode(1), terminals[0].voltageSourceIndex, 0.0)
    }

    override fun connects(i: Int, j: Int): Boolean = closed
    /**
     * An open switch carries no current at any point.
     */
    override fun pointCurrent(uk: Point): Double = if (closed) super.pointCurrent(uk) else 0.0

    override fun reset() {
        super.reset()
        closed = !normallyOpen
    }

    override fun properties(): MutableMap<String, String> = super.properties().apply {
        put("normally_open", normallyOpen.toString())
    }

    override fun copy(): Model = (super.copy() as PushSwitchModel).also {
        it.normallyOpen = normallyOpen
        // The copy starts released, whether or not this button is being held.
        it.closed = !normallyOpen
    }
}
