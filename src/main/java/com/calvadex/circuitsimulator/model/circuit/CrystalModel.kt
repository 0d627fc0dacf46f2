package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import kotlin.math.PI
import unnamed.JsonHelper
import unnamed.ModelAttribute as AttributeChange
import unnamed.CapacitorState
import unnamed.CircuitSolver
import unnamed.Model as ComponentElement
import unnamed.FrequencyAttribute
import unnamed.InductorParameters
import unnamed.Terminal

/**
 * CrystalModel - Piezoelectric crystal resonator model
 *
 * Equivalent circuit:
 *   Pin 0 → Cm → (node 3) → Lm → (node 2) → Rm → Pin 1
 *   Pin 0 → C0 → (node 4) → 1 ohm → Pin 1
 *
 * Compound element with 2 external pins and 3 internal nodes.
 */
class CrystalModel : BaseCircuitModel {

    // User-settable parameters
    @JvmField var frequency = 5000.0

    // Equivalent circuit parameters
    val shuntCapacitance = 2.87e-11      // C0 in farads
    /**
     * Fixed constants; only frequency is user-settable.
     */
    val motionalCapacitance = 1.0e-13     // Cm in farads
    val qFactor = 2.0e4                   // Q

    // Derived parameters
    var motionalInductance = 0.0025       // Lm in henries
    /**
     * Both defaults are overwritten by updateDerivedValues in every constructor and in copy.
     */
    var motionalResistance = 6.4          // Rm in ohms

    // Internal components
    val inductor = InductorParameters(0.toByte())
    val motionalCapacitor = CapacitorState()
    val shuntCapacitor = CapacitorState()

    /**
     * updateDerivedValues must run before updateElements, which copies motionalInductance into the
     * inductor.
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0) {
        updateDerivedValues()
        updateElements()
    }

    constructor(data: ModelJson) : super(data) {
        frequency = (JsonHelper.getValue(data, "frequency") as String).toDouble()
        updateDerivedValues()
        updateElements()
    }

    override val internalNodeCount: Int
        get() = 3

    override val componentType: ComponentType
        get() = ComponentType.CRYSTAL

    /**
     * External pins 64 above and below the center, internal nodes near the center
     */
    override fun createPosts(x: Int, y: Int) {
        // Indices 2, 3 and 4 are the internal nodes that the stamp, current and voltage methods
        // address by number.
        posts = arrayOf(
            Terminal(x, y - 64),                 // Pin 0
            Terminal(x, y + 64),                 // Pin 1
            Terminal(x, y, false, true),         // Internal: Rm-Lm junction
            Terminal(x, y + 2, false, true),     // Internal: Lm-Cm junction
            Terminal(x, y + 4, false, true)      // Internal: C0 node
        )
    }

    override fun setSolver(solver: CircuitSolver) {
        this.solver = solver
        // The inductor stamps through its own solver reference, so it must share the model's
        // solver.
        inductor.state = solver
    }

    /**
     * Calculates the crystal's terminal current
     */
    override fun computeCurrent() {
        // Inductor branch
        val voltageDiff1 = getVoltage(3) - getVoltage(2)
        // The Lm branch current is derived from the voltage across node 3 to node 2.
        val branchCurrent = inductor.calculateCurrent(voltageDiff1)

        // Cm branch
        val cmVoltage = getVoltage(0) - getVoltage(3)
        motionalCapacitor.step(cmVoltage)

        // C0 branch: compute capacitor current
        val c0Voltage = getVoltage(0) - getVoltage(4)
        val c0BranchCurrent = shuntCapacitor.step(c0Voltage)

        // Terminal current is sum of inductor and C0 branches
        val current = c0BranchCurrent + branchCurrent
        // Cm is in series with Lm, so the terminal current is only the inductor branch plus the C0
        // branch.
        setCurrent(0, current)
    }

    override fun getJsonData(): Map<String, String> {
        val data = super.getJsonData()
        (data as HashMap<String, String>)["frequency"] = frequency.toString()
        return data
    }

    /**
     * Updates derived parameters from Frequency/qFactor/Cm:
     *   omega = 2*pi*Frequency (2*pi below 1 Hz)
     *   L = 1 / (omega^2 * Cm)
     *   R = 1 / (omega * Cm * qFactor)
     */
    fun updateDerivedValues() {
        // Below 1 Hz omega is fixed at 2*pi, as for 1 Hz, which also avoids dividing by zero at
        // frequency 0.
        val omega = if (frequency < 1.0) 2.0 * PI else 2.0 * PI * frequency

        // Clamp the motional capacitance
        var c = motionalCapacitance
        // The floor keeps omegaC above zero for the divisions below.
        if (c < 1.0E-18) c = 1.0E-18
        val omegaC = c * omega

        // At 5000 Hz: omega = 31415.9, omegaC = 3.1416e-9, so L = 1 / 9.87e-5, about 10132 H.
        motionalInductance = 1.0 / (omega * omegaC)
        // qFactor below 1 counts as 1. At 5000 Hz: R = 1 / (3.1416e-9 * 2e4), about 15915 ohms.
        motionalResistance = 1.0 / (omegaC * (if (qFactor < 1.0) 1.0 else qFactor))
    }

    /**
     * Propagates new parameter values to element classes
     */
    fun updateElements() {
        // Push values only after updateDerivedValues, or the elements keep stale values.
        inductor.sumOfSquares = motionalInductance
        motionalCapacitor.capacitance = motionalCapacitance
        shuntCapacitor.capacitance = shuntCapacitance
    }

    override fun stampRightSide() {
        // Lm branch between node 3 and node 2
        val f = getNode(3)
        val e = getNode(2)

        (inductor.state as CircuitSolver?)?.stampCurrentSource(inductor.min, f, e)

        // Cm branch, the nodes g (= pin 0) and f (= node 3)
        val g = getNode(0)
        // History currents from the last updateState drive the right-hand side of each reactive
        // branch.
        solver.stampCurrentSource(motionalCapacitor.current, g, getNode(3))

        // C0 branch, the nodes a (= pin 0) and b (= node 4)
        val a = getNode(0)
        val b = getNode(4)
        solver.stampCurrentSource(shuntCapacitor.current, a, b)
    }

    override fun setVoltage(n: Int, voltage: Double) {
        super.setVoltage(n, voltage)

        // Motional capacitor branch (Cm between pin 0 and node 3)
        val motionalV = getVoltage(0) - getVoltage(3)
        // Capacitor voltages follow every node voltage update, so updateState reads the latest
        // solution.
        motionalCapacitor.voltage = motionalV

        // Shunt capacitor branch (C0 between pin 0 and node 4)
        val shuntV = getVoltage(0) - getVoltage(4)
        shuntCapacitor.voltage = shuntV
    }

    override fun copy(): ComponentElement {
        val m = super.copy() as CrystalModel
        m.frequency = frequency
        // Only frequency is copied, so the copy recomputes its derived values and element
        // settings.
        m.updateDerivedValues()
        m.updateElements()
        return m
    }

    override fun updateState() {
        // Inductor branch
        val v = getVoltage(3) - getVoltage(2)
        inductor.updateSourceValue(v)

        // Capacitor branches
        motionalCapacitor.current = -motionalCapacitor.voltage / motionalCapacitor.conductance - motionalCapacitor.offset
        shuntCapacitor.current = -shuntCapacitor.voltage / shuntCapacitor.conductance - shuntCapacitor.offset
    }

    override fun stampMatrix() {
        // Rm between node 2 and pin 1
        val rmNode1 = getNode(2)
        val rmNode2 = getNode(1)
        // Rm joins node 2 to pin 1. The 1-ohm resistor ties the C0 branch from node 4 to pin 1.
        solver.stampResistor(motionalResistance, rmNode1, rmNode2)

        // 1-ohm resistor between node 4 and pin 1
        solver.stampResistor(1.0, getNode(4), getNode(1))

        // Lm branch inductor between node 3 and node 2
        val e2 = getNode(3)
        val f = getNode(2)
        inductor.stamp(e2, f)

        // Cm branch between pin 0 and node 3
        val f2 = getNode(0)
        val g = getNode(3)
        motionalCapacitor.stamp(solver, f2, g)

        // C0 branch between pin 0 and node 4
        val s = getNode(0)
        val t = getNode(4)
        shuntCapacitor.stamp(solver, s, t)
    }

    override fun setProperty(nv: AttributeChange) {
        // Derived values are recomputed only on a frequency change; every attribute is still
        // passed to super.
        if (nv is FrequencyAttribute) {
            frequency = nv.value
            updateDerivedValues()
            updateElements()
        }
        super.setProperty(nv)
    }

    override fun reset() {
        super.reset()
        inductor.max = 0.0
        inductor.min = 0.0
        motionalCapacitor.conductance = 0.0
        motionalCapacitor.offset = 0.0
        // Both capacitors restart with 0.001 V rather than zero.
        motionalCapacitor.voltage = 0.001
        motionalCapacitor.current = 0.0
        shuntCapacitor.conductance = 0.0
        shuntCapacitor.offset = 0.0
        shuntCapacitor.voltage = 0.001
        shuntCapacitor.current = 0.0
    }

    override fun getProperties(): MutableList<AttributeChange> {
        val props = super.getProperties()
        props.add(FrequencyAttribute().apply { value = frequency })
        return props
    }

    override fun fillProperty(nv: AttributeChange): AttributeChange {
        if (nv is FrequencyAttribute) {
            // Only the frequency attribute is filled; any other attribute is returned unchanged.
            nv.value = frequency
        }
        return nv
    }
}
