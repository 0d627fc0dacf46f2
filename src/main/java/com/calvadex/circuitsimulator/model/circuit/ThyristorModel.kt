package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.GateResistanceAttribute
import unnamed.CurrentAttribute
import unnamed.OffCurrentAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.DiodeJunction
import unnamed.DiodePreset
import unnamed.Model
import unnamed.Terminal

/**
 * Thyristor (SCR): terminal 0 anode, 1 cathode, 2 gate, 3 an inner node. A diode runs from the
 * anode to the inner node, gateResistance joins gate and cathode, and the inner node joins the
 * gate through a resistance that switches on (0.0105 Ohm) for a time step when, at the end of
 * the last one, gate current / onCurrent + anode current * (1 / offCurrent - 1 / onCurrent) > 1,
 * else stays at 1 MOhm: a gate pulse of onCurrent fires it, and it latches until the anode
 * current falls below offCurrent.
 */
class ThyristorModel : BaseCircuitModel {
    @JvmField var gateResistance = 50.0
    @JvmField var onCurrent = 0.01
    @JvmField var offCurrent = 0.0082
    @JvmField var diode: DiodeJunction = DiodePreset.DEFAULT.produceDiode()
    @JvmField var lastAnodeCathodeVoltage = 0.0
    @JvmField var lastAnodeGateVoltage = 0.0
    private var anodeCurrent = 0.0
    private var cathodeCurrent = 0.0
    private var on = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.THYRISTOR

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x, y - 64), Terminal(x, y + 64), Terminal(x + 64, y + 32), Terminal(x, y, false, true))
    }

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        diode.engine = engine
    }

    override fun isNonLinear(): Boolean = true

    override fun stampMatrix() {
        solver.stampResistor(gateResistance, getNode(2), getNode(1))
    }

    override fun stamp() {
        val vak = getVoltage(0) - getVoltage(1)
        val vag = getVoltage(0) - getVoltage(2)
        if (Math.abs(vak - lastAnodeCathodeVoltage) > 0.01 || Math.abs(vag - lastAnodeGateVoltage) > 0.01) solver.lastConverged = false
        lastAnodeCathodeVoltage = vak
        lastAnodeGateVoltage = vag
        diode.stepVoltage(getVoltage(0) - getVoltage(3), getNode(0), getNode(3))
        solver.stampResistor(if (on) 0.0105 else 1e6, getNode(3), getNode(2))
    }

    /** The switch is decided once per time step, from the currents the last step ended with. */
    override fun advanceTime() {
        on = -cathodeCurrent / onCurrent + anodeCurrent * (1 / offCurrent - 1 / onCurrent) > 1
    }

    override fun computeCurrent() {
        cathodeCurrent = (getVoltage(1) - getVoltage(2)) / gateResistance
        anodeCurrent = diode.currentAt(getVoltage(0) - getVoltage(3))
        terminals[0].current = anodeCurrent
        terminals[1].current = cathodeCurrent
        terminals[2].current = -anodeCurrent - cathodeCurrent
        currentValue = anodeCurrent
    }

    override fun getTotalPower(): Double =
        (getVoltage(0) - getVoltage(2)) * anodeCurrent + (getVoltage(1) - getVoltage(2)) * cathodeCurrent

    override fun computeCurrent(point: unnamed.Point): Double =
        -(terminals.take(3).firstOrNull { it.position == point }?.current ?: 0.0)

    override fun reset() {
        super.reset()
        diode.lastVoltage = 0.0
        anodeCurrent = 0.0
        cathodeCurrent = 0.0
        on = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["last_anode_cathode_voltage"] = lastAnodeCathodeVoltage.toString()
        it["last_anode_gate_voltage"] = lastAnodeGateVoltage.toString()
        it["on_current"] = onCurrent.toString()
        it["off_current"] = offCurrent.toString()
        it["gate_resistance"] = gateResistance.toString()
    }

    override fun copy(): Model = (super.copy() as ThyristorModel).also {
        it.onCurrent = onCurrent
        it.offCurrent = offCurrent
        it.gateResistance = gateResistance
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += GateResistanceAttribute().valued(gateResistance)
        it += CurrentAttribute().valued(onCurrent)
        it += OffCurrentAttribute().valued(offCurrent)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is GateResistanceAttribute -> { gateResistance = property.value; notifyChanged(true) }
            is CurrentAttribute -> onCurrent = property.value
            is OffCurrentAttribute -> offCurrent = property.value
        }
        super.applyProperty(property)
    }
}
