/*
 * Models a triac with three parts: a switched resistor from node 3 to node 1, two antiparallel
 * diodes between nodes 0 and 3, and a fixed gate resistor from node 2 to node 1. stampMatrix
 * places the gate resistor and registers the diode nodes. stamp then re-linearises the diodes and
 * adds the switched resistor, and calculateCurrents derives terminal currents from the solved
 * voltages. updateState sets the conducting flag, which picks the resistor value for the next
 * stamp. setContext must run before any stamping, since every solver call dereferences solver with
 * !!.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import kotlin.math.abs
import unnamed.ModelAttribute as Attribute
import unnamed.CircuitSolver
import unnamed.DiodePreset as DiodeFactory
import unnamed.DiodeJunction as DiodeModel
import unnamed.GateResistanceAttribute
import unnamed.LetterATag
import unnamed.Model
import unnamed.JsonHelper
import unnamed.OffCurrentAttribute
import unnamed.Point
import unnamed.Terminal

class TriacModel : BaseCircuitModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        this.gateResistance = (JsonHelper.getValue(json, "gate_resistance") as String).toDouble()
        this.onCurrent = (JsonHelper.getValue(json, "on_current") as String).toDouble()
        this.offCurrent = (JsonHelper.getValue(json, "off_current") as String).toDouble()
    }

    override val componentType: ComponentType get() = ComponentType.TRIAC

    public override fun setPins(x: Int, y: Int) {
        val gridSize = 16
        this.terminals = arrayOf(
            Terminal(x, y - 4 * gridSize),
            Terminal(x, y + 4 * gridSize),
            Terminal(x + 4 * gridSize, y + 4 * gridSize),
            Terminal(x - 2 * gridSize, y, false, true)
        )
    }

    var resistance: Double = 1.0E6
    var conducting: Boolean = false

    /**
     * Both diode calls use nodes 0 and 3 in reversed order, so the second diode always sees the
     * negated voltage; for example, node voltages 5.0 and 0.3 give 4.7 and -4.7.
     */
    override fun stamp() {
        val voltageD = voltage(0)
        val voltageE = voltage(anodeIndex)
        val firstDiodeVoltage = voltageD - voltageE

        firstDiode.stepVoltage(firstDiodeVoltage, getNodeIndex(0), getNodeIndex(anodeIndex))

        val voltageF = voltage(anodeIndex)
        val voltageE2 = voltage(0)
        val secondDiodeVoltage = voltageF - voltageE2

        secondDiode.stepVoltage(secondDiodeVoltage, getNodeIndex(anodeIndex), getNodeIndex(0))
        // Because cathodeFlag is always true, this resistor runs from node 3 to node 1, and its
        // value is whatever updateState chose last.
        solver!!.stampResistor(resistance, getNodeIndex(anodeIndex),
            getNodeIndex(if (cathodeFlag) 1 else 0)
        )
    }


    /**
     * Marks the rows of nodes 1, 0, 2 and 3 as changed and stamps only the constant gate resistor.
     * It registers each diode with the same node pair and order that stamp uses, so those pairs
     * must stay identical in both methods.
     */
    public override fun stampMatrix() {
        val n2 = if (this.cathodeFlag) 1 else 0

        solver!!.markRowChanged(getNodeIndex(n2))
        solver!!.markRowChanged(getNodeIndex(0))
        solver!!.markRowChanged(getNodeIndex(controlledGate))
        solver!!.markRowChanged(getNodeIndex(anodeIndex))

        solver!!.stampResistor(gateResistance, getNodeIndex(controlledGate), getNodeIndex(n2))

        firstDiode.notifyNodes(getNodeIndex(0), getNodeIndex(anodeIndex))
        secondDiode.notifyNodes(getNodeIndex(anodeIndex), getNodeIndex(0))
    }

    /**
     * Only the switched and gate resistors enter these currents, not the diodes. When off, 1.0 V
     * from node 3 to node 1 gives 1.0/1.0E6 = 1.0E-6 A at terminal 0.
     */
    public override fun calculateCurrents() {
        val vgOn = voltage(anodeIndex) - voltage(if (cathodeFlag) 1 else 0)
        terminals[0].current = vgOn / resistance

        val vgOff = voltage(if (cathodeFlag) 1 else 0) - voltage(controlledGate)
        terminals[2].current = -vgOff / gateResistance

        // Terminal 1 takes the negated sum of the other two, so the three currents set here add to
        // zero.
        terminals[1].current = -terminals[0].current - terminals[2].current
    }

    // Latches on when the gate current exceeds onCurrent, releases when the main current drops below offCurrent.
    override fun updateState() {
        // The off test runs before the on test, so on a step where both hold, the device ends
        // conducting; for example, gate 0.02 A with main 0.001 A.
        if (abs(terminals[0].current) < offCurrent) this.conducting = false
        if (abs(terminals[2].current) > onCurrent) this.conducting = true
        // The new resistance only takes effect at the next stamp call.
        resistance = if (conducting) 1.0E-2 else 1.0E6
    }

    override fun getPropertyList(): MutableList<Attribute> {
        // super must return an ArrayList, otherwise the cast throws. The three attributes are
        // appended after the base ones, with LetterATag carrying onCurrent.
        val list = super.getPropertyList() as ArrayList<Attribute>

        val gateResistanceAttr = GateResistanceAttribute()
        gateResistanceAttr.value = this.gateResistance

        val onCurrentAttr = LetterATag()
        onCurrentAttr.value = this.onCurrent

        val offCurrentAttr = OffCurrentAttribute()
        offCurrentAttr.value = this.offCurrent

        list.add(gateResistanceAttr)
        list.add(onCurrentAttr)
        list.add(offCurrentAttr)
        return list
    }

    override fun setProperty(attr: Attribute) {
        if (attr is GateResistanceAttribute) this.gateResistance = attr.value
        else if (attr is LetterATag) this.onCurrent = attr.value
        else if (attr is OffCurrentAttribute) this.offCurrent = attr.value
        // Every attribute is also passed to super, including the three handled above.
        super.setProperty(attr)
    }

    override fun getCurrentAt(point: Point): Double {
        // Any point other than the terminal 0 and 1 positions, terminal 3's included, reports
        // terminal 2's current, and the sign is flipped on return.
        val cur = if (point == terminals[0].position) terminals[0].current else if (point == terminals[1].position) terminals[1].current else terminals[2].current
        return -cur
    }

    override fun properties(): Map<String, String> {
        val props = super.properties() as HashMap<String, String>
        props.put("gate_resistance", this.gateResistance.toString())
        props.put("on_current", this.onCurrent.toString())
        props.put("off_current", this.offCurrent.toString())
        return props
    }

    override fun copy(): Model {
        val copy = super.copy() as TriacModel
        copy.gateResistance = this.gateResistance
        copy.onCurrent = this.onCurrent
        copy.offCurrent = this.offCurrent
        return copy
    }

    override fun isNonLinear(): Boolean {
        return true
    }

    override fun reset() {
        super.reset()
        this.firstDiode.lastVoltage = 0.0
        this.secondDiode.lastVoltage = 0.0
    }

    override fun getPower(): Double {
        // Adds main-path power, (node 3 minus node 1) times the terminal 0 current, to gate power,
        // (node 2 minus node 1) times the terminal 2 current.
        val mainPower = (voltage(anodeIndex) - voltage(if (cathodeFlag) 1 else 0)) * terminals[0].current
        return (voltage(controlledGate) - voltage(if (cathodeFlag) 1 else 0)) * terminals[2].current + mainPower
    }

    /**
     * Fixed node indices: with cathodeFlag true, every cathode choice in this class resolves to
     * node 1, the gate is node 2 and the anode is node 3.
     */
    val cathodeFlag: Boolean = true
    val controlledGate: Int = 2
    val anodeIndex: Int = 3
    var gateResistance: Double = 100.0
    var onCurrent: Double = 0.01
    var offCurrent: Double = 0.005
    /**
     * Two separate instances from one preset, so each diode keeps its own lastVoltage.
     */
    val firstDiode: DiodeModel = DiodeFactory.DEFAULT.produceDiode()
    val secondDiode: DiodeModel = DiodeFactory.DEFAULT.produceDiode()

    override fun getAuxCount(): Int {
        return 1
    }

    /**
     * Gives both diodes the same solver, so their stepVoltage stamps land in the matrix this model
     * stamps.
     */
    override fun setContext(engine: CircuitSolver) {
        this.solver = engine
        this.firstDiode.engine = (engine)
        this.secondDiode.engine = (engine)
    }

    override fun getNodeCount(): Int {
        return 3
    }
}
