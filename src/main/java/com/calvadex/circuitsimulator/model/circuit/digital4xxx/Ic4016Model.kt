/*
 * Models a 14-pin part with four switches, each between an X pin and a Y pin. createEvaluator
 * builds a SwitchConfig and keeps it in digitalIc. updateResistances then stamps either 10 or
 * 10,000,000 across each pair, depending on that switch's flag, and stampCurrents derives each
 * pair's current from the pin voltages using the same two values. Both methods read digitalIc, so
 * createEvaluator must run before either one.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CompassDirection as Side
import unnamed.SwitchConfig
import unnamed.Terminal

class Ic4016Model : BaseDigitalIcModel {
    /**
     * Set only by createEvaluator. Reading it earlier throws UninitializedPropertyAccessException,
     * as with any Kotlin lateinit property.
     */
    lateinit var digitalIc: SwitchConfig

    constructor(json: ModelJson) : super(json)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    /**
     * The pairs are indices (0,1), (2,3), (7,8) and (9,10). In the last two the Y pin is passed
     * first, so Y3 and Y4 take the term1 sign in setPairCurrent.
     */
    override fun stampCurrents() {
        setPairCurrent(terminals[0], terminals[1], digitalIc.switch1)
        setPairCurrent(terminals[2], terminals[3], digitalIc.switch2)
        setPairCurrent(terminals[7], terminals[8], digitalIc.switch3)
        setPairCurrent(terminals[9], terminals[10], digitalIc.switch4)
    }

    override val pinCount: Int
        get() = 14

    override val componentType: ComponentType get() {
        return ComponentType.IC_4016
    }

    override fun layoutPins(x: Int, y: Int) {
        // Pins run down the west side and back up the east side, 32 units apart
        val left = x - 96
        val right = x + 96
        val top = y + 96
        val upperMid = y + 64
        val lowerMid = y - 32
        val bottom = y - 96

        terminals[0] = Cell(left, top, Side.W, "X1")
        terminals[1] = Cell(left, upperMid, Side.W, "Y1")
        terminals[2] = Cell(left, y + 32, Side.W, "X2")
        terminals[3] = Cell(left, y, Side.W, "Y2")
        terminals[4] = Cell(left, lowerMid, Side.W, "A2")
        terminals[5] = Cell(left, y - 64, Side.W, "A3")
        terminals[6] = Cell(left, bottom, Side.W, "VSS")
        terminals[7] = Cell(right, bottom, Side.E, "Y3")
        terminals[8] = Cell(right, y - 64, Side.E, "X3")
        terminals[9] = Cell(right, lowerMid, Side.E, "Y4")
        terminals[10] = Cell(right, y, Side.E, "X4")
        terminals[11] = Cell(right, y + 32, Side.E, "A4")
        terminals[12] = Cell(right, upperMid, Side.E, "A1")
        terminals[13] = Cell(right, top, Side.E, "VDD")
    }

    override fun createEvaluator(): BaseStep {
        val config = SwitchConfig(0.toByte())
        digitalIc = config
        return config
    }

    /**
     * The base stamping runs first, then one resistor per switch pair. These literals equal
     * CLOSED_RESISTANCE and OPEN_RESISTANCE, which setPairCurrent uses, so both must change
     * together for the stamped resistances and reported currents to agree.
     */
    override fun updateResistances() {
        super.updateResistances()

        // Update resistances based on switch states
        solver.stampResistor(if (digitalIc.switch1) 10.0 else 10_000_000.0,
            terminals[0].node, terminals[1].node)
        solver.stampResistor(if (digitalIc.switch2) 10.0 else 10_000_000.0,
            terminals[2].node, terminals[3].node)
        solver.stampResistor(if (digitalIc.switch3) 10.0 else 10_000_000.0,
            terminals[7].node, terminals[8].node)
        solver.stampResistor(if (digitalIc.switch4) 10.0 else 10_000_000.0,
            terminals[9].node, terminals[10].node)
    }

    companion object {
        private const val CLOSED_RESISTANCE = 10.0
        private const val OPEN_RESISTANCE = 10_000_000.0

        /**
         * With 5 V on term1 and 0 V on term2, a closed switch gives 0.5, so term1 gets -0.5 and
         * term2 gets 0.5; an open switch gives 5e-7 instead. The resistance is never zero, and
         * equal voltages give zero on both pins.
         */
        @JvmStatic
        fun setPairCurrent(term1: Terminal, term2: Terminal, closed: Boolean) {
            val resistance = if (closed) CLOSED_RESISTANCE else OPEN_RESISTANCE
            val current = (term1.voltage - term2.voltage) / resistance
            term1.current = -current
            term2.current = current
        }
    }
}
