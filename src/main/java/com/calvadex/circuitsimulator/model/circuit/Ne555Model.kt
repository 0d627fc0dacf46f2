package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection
import unnamed.Terminal

/**
 * 555 timer. Pins: 0 DIS, 1 TR, 2 TH, 3 VCC, 4 CV, 5 OUT, 6 RST, 7 GND. A 5k / 10k divider from
 * VCC holds CV at 2/3 VCC. At the start of each step the flip-flop is set when TR falls below
 * CV / 2 and reset when TH rises above CV or RST is below 0.7 V; while it is reset (and not being
 * set) DIS is pulled to GND through 10 Ohm. OUT is a source from GND at VCC or 0 V.
 */
class Ne555Model : BaseChipModel {
    @JvmField var out = false
    private var setting = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.NE_555

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(
            Cell(x - 128, y - 64, CompassDirection.W, "DIS"),
            Cell(x - 128, y, CompassDirection.W, "TR"),
            Cell(x - 128, y + 64, CompassDirection.W, "TH"),
            Cell(x - 32, y - 128, CompassDirection.N, "VCC"),
            Cell(x + 128, y + 64, CompassDirection.E, "CV"),
            Cell(x + 128, y - 64, CompassDirection.E, "OUT").also { it.isOutput = true },
            Cell(x + 32, y - 128, CompassDirection.N, "RST"),
            Cell(x, y + 128, CompassDirection.S, "GND"),
        )
    }

    private fun v(i: Int) = getVoltage(i) - getVoltage(7)

    override fun isNonLinear(): Boolean = true

    override fun connects(i: Int, j: Int): Boolean = i in JOINED && j in JOINED

    override fun reachesSource(index: Int): Boolean = false

    override fun prepare() {
        solver.stampResistor(5000.0, getNode(3), getNode(4))
        solver.stampResistor(10000.0, getNode(4), getNode(7))
        solver.stampVariableVoltageSource(getNode(7), getNode(5), terminals[5].voltageSourceIndex)
    }

    override fun startIteration() {
        out = v(5) > v(3) / 2
        setting = false
        if (v(4) / 2 > v(1)) {
            setting = true
            out = true
        }
        if (v(2) > v(4) || v(6) < 0.7) out = false
    }

    override fun simulate() {
        if (!out && !setting) solver.stampResistor(10.0, getNode(0), getNode(7))
        solver.updateVoltageSource(terminals[5].voltageSourceIndex, if (out) v(3) else 0.0)
    }

    override fun getTotalPower(): Double = v(5) * -current

    companion object {
        private val JOINED = setOf(0, 3, 4, 5, 7)
    }
}
