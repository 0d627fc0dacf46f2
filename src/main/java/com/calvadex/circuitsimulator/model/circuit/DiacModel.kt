/*
 * Models a DIAC as two resistors and two diode junctions, with terminals 0 and 1 as the outer pins
 * and terminals 2 and 3 between the resistors and the diodes. stamp places a resistor from
 * terminal 0 to terminal 2 and another to terminal 3, choosing the on or off resistance from the
 * conducting flag. It then steps the two diodes between those terminals and terminal 1.
 * updateConduction flips that flag from the measured current and voltage, so the resistance used
 * in later stamps depends on the previous state.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import kotlin.math.absoluteValue
import unnamed.CutoffCurrentAttribute as AmpUnit
import unnamed.ModelAttribute as AttributeChange
import unnamed.CircuitSolver
import unnamed.Model as ComponentElement
import unnamed.DiodePreset as DiodeFactory
import unnamed.OhmUnit
import unnamed.OnResistanceAttribute as OnResistanceUnit
import unnamed.Terminal
import unnamed.VoltageAttribute as VoltUnit
import unnamed.DiodeJunction as ZenerParameters

class DiacModel: BaseCircuitModel {

    var conducting = false
    var onResistance = 0.0
    var offResistance = 0.0
    var breakdownVoltage = 0.0
    var cutoffCurrent = 0.0
    lateinit var leftDiode: ZenerParameters
    lateinit var rightDiode: ZenerParameters

    /**
     * Defaults are 500 Ω on, 1e8 Ω off, 30 V breakdown and 10 mA cutoff. Both diodes come from the
     * DEFAULT preset.
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
            super(flip, x, y, angle, 0) {
        onResistance = 500.0
        offResistance = 1e8
        breakdownVoltage = 30.0
        cutoffCurrent = 1e-2
        val f = DiodeFactory.DEFAULT
        leftDiode = f.produceDiode();
        rightDiode = f.produceDiode();
    }

    /**
     * The diodes stamp through their own engine, so they need the solver as well as this model.
     */
    override fun attachSolver(solver: CircuitSolver) {
        this.solver = solver
        leftDiode.engine = solver
        rightDiode.engine = solver
    }

    /**
     * Adds the currents of both resistors from terminal 0, using the same resistance choice as
     * stamp. For example, while conducting at 500 Ω, drops of 10 V and 0 V give 0.02 A.
     */
    override fun updateVoltages() {
        val resistance = if(conducting) onResistance else offResistance
        val first = (terminalVoltage(0) - terminalVoltage(2)) / resistance
        val second = (terminalVoltage(0) - terminalVoltage(3)) / resistance
        applyCurrent(first + second)
    }

    override fun properties(): MutableMap<String, String> {
        val map = super.properties() as HashMap<String, String>
        map["r_on"] = onResistance.toString()
        map["r_off"] = offResistance.toString()
        map["breakdown_voltage"] = breakdownVoltage.toString()
        map["cutoff_current"] = cutoffCurrent.toString()
        return map
    }

    override fun componentType(): ComponentType = ComponentType.DIAC

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(
            Terminal(x, y + 64),
            Terminal(x, y - 64),
            Terminal(x - 32, y, false, true),
            Terminal(x + 32, y, false, true),
        )
    }

    override fun stamp() {
        val r = if(conducting) onResistance else offResistance
        solver.stampResistor(r, terminalNode(0), terminalNode(2))
        solver.stampResistor(r, terminalNode(0), terminalNode(3))
        // Each diode voltage is its anode node minus its cathode node: terminal 2 minus 1 for the
        // left diode and 1 minus 3 for the right. The two diodes therefore face opposite ways on
        // their branches, and one branch carries current for each polarity.
        leftDiode.stepVoltage(terminalVoltage(2) - terminalVoltage(1), terminalNode(2), terminalNode(1))
        rightDiode.stepVoltage(terminalVoltage(1) - terminalVoltage(3), terminalNode(1), terminalNode(3))
    }

    /**
     * Carries the four electrical parameters over to the copy made by the base class.
     */
    override fun copy(): ComponentElement {
        val diac = super.copy() as DiacModel
        diac.breakdownVoltage = breakdownVoltage
        diac.cutoffCurrent = cutoffCurrent
        diac.onResistance = onResistance
        diac.offResistance = offResistance
        return diac
    }

    /**
     * This is hysteresis: below the cutoff current the flag turns off, above the breakdown voltage
     * it turns on, and otherwise it keeps its value. The breakdown check runs second, so when both
     * hold the device ends up conducting. With the defaults, 35 V at 5 mA is such a case.
     */
    override fun updateConduction() {
        if(current().absoluteValue < cutoffCurrent) {
            conducting = false
        }
        if(voltage().absoluteValue > breakdownVoltage) {
            conducting = true
        }
    }

    /**
     * Flags the rows of both outer terminals as changed and lets each diode notify the same node
     * pair it is stepped on in stamp.
     */
    override fun stampSecondary() {
        solver.markRowChanged(terminalNode(0))
        solver.markRowChanged(terminalNode(1))
        leftDiode.notifyNodes(terminalNode(2), terminalNode(1))
        rightDiode.notifyNodes(terminalNode(1), terminalNode(3))
    }

    /**
     * Each attribute type maps onto one parameter, and the base class still sees every attribute
     * afterwards.
     */
    override fun setAttribute(nv: AttributeChange) {
        when(nv) {
            is VoltUnit -> breakdownVoltage = nv.value
            is AmpUnit -> cutoffCurrent = nv.value
            is OnResistanceUnit -> onResistance = nv.value
            is OhmUnit -> offResistance = nv.value
        }
        super.setAttribute(nv)
    }

    /**
     * Clears the stored diode voltages so the next stepVoltage starts from zero.
     */
    override fun reset() {
        super.reset()
        leftDiode.lastVoltage = 0.0
        rightDiode.lastVoltage = 0.0
    }

    override fun isNonlinear(): Boolean = true

    /**
     * Appends breakdown voltage, cutoff current, on resistance and off resistance, in that order,
     * after the base attributes.
     */
    override fun attributes(): List<AttributeChange> {
        val nv = super.attributes() as ArrayList<AttributeChange>
        nv += VoltUnit("V").also {
            it.value = breakdownVoltage
        }
        nv += AmpUnit("A").also {
            it.value = cutoffCurrent
        }
        nv += OnResistanceUnit().also {
            it.value = onResistance
        }
        nv += OhmUnit().also {
            it.value = offResistance
        }
        return nv
    }

    override val internalNodeCount: Int get() = 2

    constructor(json: ModelJson) : super(json)
}
