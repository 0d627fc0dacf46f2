package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CircuitSolver
import unnamed.DiodePreset
import unnamed.Model
import unnamed.Terminal
import unnamed.CompassDirection as PinType

/**
 * Common-cathode seven-segment display: segments a..g and the decimal point are LEDs from pins
 * 0-7 to the common pin 8. Each segment pin's current is its LED's current, which the view turns
 * into brightness against ratedCurrent.
 */
class SevenSegmentModel : LedChipModel {
    @JvmField var ratedCurrent = 0.02
    /** LED wavelength in nm. */
    @JvmField var color = 630.0
    @JvmField val segments: Array<Terminal> = terminals
    override val leds = LedSet(this, (0..7).map { it to 8 })

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json) {
        json.additionalData["color"]?.let { color = it.toDouble() }
    }

    override fun componentType(): ComponentType = ComponentType.SEVEN_SEGMENT_LED
    override fun terminalCount(): Int = 9

    /** As on the package: g f COM a b on top, e d c DP below. */
    override fun createPosts(x: Int, y: Int) {
        val names = "abcdefg"
        val top = intArrayOf(6, 5, 8, 0, 1)
        val bottom = intArrayOf(4, 3, 2, 7)
        for ((i, pin) in top.withIndex()) posts[pin] = Cell(x - 64 + 32 * i, y + 192, PinType.N, if (pin == 8) "COM" else names[pin].toString())
        for ((i, pin) in bottom.withIndex()) posts[pin] = Cell(x - 64 + 32 * i + (if (i > 1) 32 else 0), y - 192, PinType.S, if (pin == 7) "DP" else names[pin].toString())
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("color", color.toString())
    }

    override fun copy(): Model = (super.copy() as SevenSegmentModel).also { it.color = color }
}

/** A chip whose LEDs (leds) are stamped, updated and reset with it (the display models, LED bar, RGB LED). */
abstract class LedChipModel : BaseChipModel {
    internal abstract val leds: LedSet

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        leds.attach(engine)
    }
    override fun isNonLinear(): Boolean = true
    override fun stampSecondary() = leds.notifyNodes()
    override fun stamp() = leds.stamp()
    override fun computeCurrent() = leds.update()

    override fun reset() {
        super.reset()
        leds.reset()
    }
}

/**
 * LEDs between pin pairs (anode, cathode) of the display models, stamped as the diode bridge
 * stamps its diodes: about 2 V at 20 mA. update() keeps each LED's current and writes it to its
 * anode pin's current.
 */
internal class LedSet(private val model: BaseCircuitModel, private val pairs: List<Pair<Int, Int>>) {
    private val diodes = List(pairs.size) {
        DiodePreset.DEFAULT.produceDiode().apply {
            saturationCurrent = 3.2e-19
            updateCoefficients()
        }
    }
    val currents = DoubleArray(pairs.size)

    private fun drop(i: Int) = model.terminals[pairs[i].first].voltage - model.terminals[pairs[i].second].voltage

    fun attach(solver: CircuitSolver) = diodes.forEach { it.engine = solver }

    fun notifyNodes() = pairs.forEachIndexed { i, (a, c) -> diodes[i].notifyNodes(model.terminals[a].node, model.terminals[c].node) }

    fun stamp() = pairs.forEachIndexed { i, (a, c) -> diodes[i].stepVoltage(drop(i), model.terminals[a].node, model.terminals[c].node) }

    fun update() {
        for (i in pairs.indices) {
            currents[i] = diodes[i].currentAt(drop(i))
            model.terminals[pairs[i].first].current = currents[i]
        }
    }

    fun reset() {
        diodes.forEach { it.lastVoltage = 0.0 }
        currents.fill(0.0)
    }
}
