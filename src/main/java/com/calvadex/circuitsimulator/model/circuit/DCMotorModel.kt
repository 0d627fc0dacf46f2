/*
 * Models a DC motor as a back-EMF voltage source, an armature resistor and an armature inductor in
 * series between the two external pins, with a mechanical speed that is integrated once per time
 * step. The nameplate values (nominal voltage, free running speed and current, stall current) are
 * turned into electrical and mechanical constants by updateDerivedValues, which the constructors,
 * copy and setProperty each call after changing a parameter. stampMatrix places the fixed
 * elements. stampRightSide feeds the present angular velocity into the back-EMF source and adds
 * the inductor history current. updateState then moves the speed forward using the solved current.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import kotlin.math.PI
import unnamed.JsonHelper
import unnamed.ModelAttribute as AttributeChange
import unnamed.Model as ComponentElement
import unnamed.CircuitSolver
import unnamed.FreeRunningCurrentAttribute as CurrentAttribute
import unnamed.InductorLabel
import unnamed.InductorParameters
import unnamed.InertiaAttribute
import unnamed.FreeRunningRpmAttribute as SpeedAttribute
import unnamed.StallCurrentAttribute
import unnamed.Terminal
import unnamed.VoidType

/**
 * DC motor circuit model with speed-dependent back EMF.
 *
 * External pins: 0 and 1.
 * Internal nodes: 2 and 3.
 *
 * Model:
 *  - Back EMF voltage source (Kt * omega) between pin 0 and node 3.
 *  - Armature resistance between node 3 and node 2.
 *  - Armature inductance between node 2 and pin 1.
 */
class DCMotorModel : BaseCircuitModel {

    // Motor parameters (SI units)
    @JvmField var nominalVoltage = 6.0         // V
    /**
     * Speed in RPM with no load; it is turned into rad/s in freeRunningSpeed.
     */
    var freeRunningRpm = 200.0       // RPM
    var freeRunningCurrent = 0.07    // A
    /**
     * Current at zero speed, which alone sets the armature resistance as nominalVoltage /
     * stallCurrent.
     */
    var stallCurrent = 1.6           // A
    @JvmField var inertia = 0.0001             // kg*m^2

    // Derived
    var armatureResistance = 0.0
    /**
     * Used both as the back-EMF constant (V per rad/s) and as the torque constant (N*m per A).
     */
    var torqueConstant = 0.0    // Kt in N*m/A
    var frictionCoefficient = 0.0   // speed-proportional friction coefficient
    var freeRunningSpeed = 0.0  // rad/s
    @JvmField var torque = 0.0            // N*m
    @JvmField var angularVelocity = 0.0   // rad/s

    // Armature inductance
    val armatureInductor = InductorParameters(0.toByte())

    override fun getVoltageSourceCount(): Int = 1

    override val internalNodeCount: Int
        get() = 2

    override val componentType: ComponentType
        get() = ComponentType.DC_MOTOR

    /**
     * Pins 0 and 1 are the external terminals; 2 and 3 are internal nodes placed beside the
     * center.
     */
    override fun createPosts(x: Int, y: Int) {
        posts = arrayOf(
            Terminal(x, y - 64),
            Terminal(x, y + 64),
            Terminal(x - 10, y, false, true),
            Terminal(x + 10, y, false, true)
        )
    }

    /**
     * Direct links are reported only for pairs 0-3, 2-3 and 1-2.
     */
    override fun isConnected(n1: Int, n2: Int): Boolean {
        // Ordering the pair lets each link be tested once. The reported pairs follow the series
        // chain 0-3 (source), 3-2 (resistor) and 2-1 (inductor), so 0-1 is never reported as a
        // direct link.
        val a = minOf(n1, n2)
        val b = maxOf(n1, n2)
        return (a == 0 && b == 3) || (a == 2 && b == 3) || (a == 1 && b == 2)
    }

    override fun setSolver(solver: CircuitSolver) {
        this.solver = solver
        armatureInductor.state = solver
    }

    override fun stampRightSide() {
        getNode(0)
        getNode(3)
        val sourceIndex = posts[0].voltageSourceIndex

        // The back EMF is Kt * omega with a negative sign; at the default free running speed it is
        // about -5.74 V.
        solver.updateVoltageSource(sourceIndex, -(torqueConstant * angularVelocity))
        // The armature inductor's history current, between the same nodes it is stamped on.
        solver.stampCurrentSource(armatureInductor.min, getNode(1), getNode(2))
    }

    override fun computeCurrent() {
        // Current through the armature resistance between node 3 and node 2
        val v3 = getVoltage(3)
        val v2 = getVoltage(2)
        val voltage = v3 - v2
        // The series current is taken from the resistor's voltage drop, because the resistor is
        // the only branch with a plain Ohm's-law relation.
        val current = voltage / armatureResistance
        applyVoltage(current)
        armatureInductor.calculateCurrent(getVoltage(1) - getVoltage(2))
    }

    fun updateDerivedValues() {
        // Defaults give 6 / 1.6 = 3.75 ohm. A zero stall current makes this infinite.
        armatureResistance = nominalVoltage / stallCurrent
        // Defaults give 200 * 2 * pi / 60 ≈ 20.94 rad/s. A zero RPM makes the two divisions below
        // produce infinity or NaN.
        freeRunningSpeed = freeRunningRpm * 2.0 * PI / 60.0
        // The voltage left after the resistor drop at free running current is the back EMF at free
        // running speed: (6 - 3.75 * 0.07) / 20.94 ≈ 0.274.
        torqueConstant = (nominalVoltage - armatureResistance * freeRunningCurrent) / freeRunningSpeed
        // Chosen so friction torque balances the motor torque at free running: 0.274 * 0.07 /
        // 20.94 ≈ 0.000916.
        frictionCoefficient = torqueConstant * freeRunningCurrent / freeRunningSpeed
    }

    override fun getJsonData(): Map<String, String> {
        val data = super.getJsonData()
        val map = data as HashMap<String, String>
        map["nominal_voltage"] = nominalVoltage.toString()
        map["free_running_rpm"] = freeRunningRpm.toString()
        map["free_running_current"] = freeRunningCurrent.toString()
        map["stall_current"] = stallCurrent.toString()
        map["inertia"] = inertia.toString()
        // The inductance is saved from the inductor parameters, not from a field of this class.
        map["inductance"] = armatureInductor.sumOfSquares.toString()
        return data
    }

    override fun copy(): ComponentElement {
        val m = super.copy() as DCMotorModel
        m.nominalVoltage = nominalVoltage
        m.freeRunningRpm = freeRunningRpm
        m.freeRunningCurrent = freeRunningCurrent
        m.stallCurrent = stallCurrent
        m.inertia = inertia
        m.armatureInductor.sumOfSquares = armatureInductor.sumOfSquares
        m.updateDerivedValues()
        return m
    }

    override fun updateState() {
        // Step the armature inductor
        val armatureVoltage = getVoltage(1) - getVoltage(2)
        armatureInductor.updateSourceValue(armatureVoltage)

        // The torque uses the current from the last solve, so the speed lags the electrical state
        // by one step.
        torque = getCurrent() * torqueConstant
        val angularAccel = (torque - frictionCoefficient * angularVelocity) / inertia
        // Forward Euler step: omega += (torque - friction * omega) / inertia * dt. A zero inertia
        // makes the acceleration infinite or NaN.
        angularVelocity = angularAccel * solver.timeStep + angularVelocity
        // Limit the speed to twice the free running speed
        if (angularVelocity < 0) {
            // The speed is limited to ±2 × the free running speed (≈ ±41.9 rad/s with defaults),
            // in either direction.
            val maxSpeed = freeRunningSpeed * 2.0
            if (-angularVelocity > maxSpeed) angularVelocity = -maxSpeed
        } else if (angularVelocity > 0) {
            val maxSpeed = freeRunningSpeed * 2.0
            if (angularVelocity > maxSpeed) angularVelocity = maxSpeed
        }
    }

    override fun stampMatrix() {
        val n2 = getNode(2)
        val n3 = getNode(3)
        solver.stampResistor(armatureResistance, n2, n3)
        solver.stampVariableVoltageSource(getNode(0), getNode(3), posts[0].voltageSourceIndex)
        armatureInductor.stamp(getNode(1), getNode(2))
    }

    override fun setProperty(nv: AttributeChange) {
        when (nv) {
            is VoidType -> {
                nominalVoltage = nv.value
            }
            is SpeedAttribute -> {
                freeRunningRpm = nv.value
            }
            is CurrentAttribute -> {
                freeRunningCurrent = nv.value
            }
            is StallCurrentAttribute -> {
                stallCurrent = nv.value
            }
            is InertiaAttribute -> {
                inertia = nv.value
            }
            is InductorLabel -> {
                armatureInductor.sumOfSquares = nv.value
            }
        }
        // Runs for every attribute, including inertia and inductance, which do not enter the
        // derived values.
        updateDerivedValues()
        super.setProperty(nv)
    }

    override fun reset() {
        super.reset()
        armatureInductor.max = 0.0
        armatureInductor.min = 0.0
        angularVelocity = 0.0
    }

    override fun getProperties(): MutableList<AttributeChange> {
        val props = super.getProperties()
        props.add(VoidType().apply { value = nominalVoltage })
        props.add(SpeedAttribute("RPM").apply { value = freeRunningRpm })
        props.add(CurrentAttribute("A").apply { value = freeRunningCurrent })
        props.add(StallCurrentAttribute("A").apply { value = stallCurrent })
        props.add(InertiaAttribute().apply { value = inertia })
        props.add(InductorLabel().apply { value = armatureInductor.sumOfSquares })
        return props
    }

    /**
     * Angle 0 becomes 180, so a default placement is rotated; other angles are kept.
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, if (angle == 0) 180 else angle, 0) {
        armatureInductor.sumOfSquares = 0.001
        updateDerivedValues()
    }

    constructor(data: ModelJson) : super(data) {
        // The keys must match those written by getJsonData; each value is stored as a string and
        // parsed here.
        nominalVoltage = (JsonHelper.getValue(data, "nominal_voltage") as String).toDouble()
        freeRunningRpm = (JsonHelper.getValue(data, "free_running_rpm") as String).toDouble()
        freeRunningCurrent = (JsonHelper.getValue(data, "free_running_current") as String).toDouble()
        stallCurrent = (JsonHelper.getValue(data, "stall_current") as String).toDouble()
        inertia = (JsonHelper.getValue(data, "inertia") as String).toDouble()
        armatureInductor.sumOfSquares = (JsonHelper.getValue(data, "inductance") as String).toDouble()
        updateDerivedValues()
    }
}
