package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.TerminalJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.RgbaColor
import unnamed.Model
import unnamed.Terminal

/**
 * A wire between two points. An intact, enabled wire is not stamped: CircuitSolver.analyze joins
 * its two points into one node. A broken wire connects nothing. The solver sets its current from
 * the models attached at one end.
 */
open class WireModel : BaseCircuitModel {
    @JvmField var broken = false
    @JvmField var disabled = false
    @JvmField var showCurrent = false
    @JvmField var hasResistance = false
    @JvmField var resistance = 0.0
    /** Drawing color chosen by the user; null draws the wire in its voltage color. */
    @JvmField var voltageColor: RgbaColor? = null

    constructor(start: Terminal, end: Terminal, ordinal: Int) :
        super(false, ((start.position.x + end.position.x) / 2).toInt(), ((start.position.y + end.position.y) / 2).toInt(), 0, ordinal) {
        terminals = arrayOf(Terminal(start.position.x.toInt(), start.position.y.toInt()), Terminal(end.position.x.toInt(), end.position.y.toInt()))
    }

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : this(fromTerminalJson(json.terminals[0]), fromTerminalJson(json.terminals[1]), json.ordinal)

    override val componentType: ComponentType get() = ComponentType.WIRE

    override val pinCount: Int get() = 2

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x, y), Terminal(x, y))
    }

    override fun connects(i: Int, j: Int): Boolean = !broken

    fun getResistance(): Double = resistance

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["show_current"] = showCurrent.toString()
        voltageColor?.let { c -> it["color"] = c.toString() }
    }

    override fun copy(): Model = WireModel(terminals[0], terminals[1], 0).also {
        it.showCurrent = showCurrent
        it.voltageColor = voltageColor
        it.tooltip = tooltip
    }

    companion object {
        @JvmStatic
        fun fromTerminalJson(json: TerminalJson): Terminal = Terminal(json.position.x.toInt(), json.position.y.toInt())
    }
}
