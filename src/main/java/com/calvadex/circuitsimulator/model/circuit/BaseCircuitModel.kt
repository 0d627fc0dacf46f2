package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.PointJson
import com.calvadex.circuitsimulator.dump.json.TerminalJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Attribute
import unnamed.ModelAttribute
import unnamed.Cell
import unnamed.CircuitComponent
import unnamed.CircuitSolver
import unnamed.CompassDirection
import unnamed.LauncherSaveController
import unnamed.Model
import unnamed.Point
import unnamed.StringAttribute
import unnamed.Terminal

/**
 * Base of every circuit model. The models were written against several spellings of the same
 * hooks; each canonical step below calls the spellings in turn (all default to nothing or to the
 * next spelling), so whichever one a model overrides runs.
 *
 * Construction: the terminal array is sized by getTerminalCount() and createTerminals(x, y) fills
 * it (or replaces it) through createPosts / setupTerminals / setPins / initPins / layoutPins /
 * placeTerminals / createPins; the pins are then flipped (mirrored left to right) and rotated
 * about the center. Pins come first in the array, hidden terminals (internal nodes) after them.
 *
 * Counts: getTerminalCount -> pinCount -> postCount -> terminalCount() -> getNodeCount() (the
 * visible terminals). Voltage sources: getVoltageSourceCount -> voltageSourceCount() -> outputCount
 * -> elementCount() -> outputTotal() (0; chips count their outputs). Voltage source j belongs to
 * the j-th output terminal (else terminal j), in its voltageSourceIndex.
 *
 * Solve (CircuitSolver): attachSolver -> setSolver -> setContext; setNode; setVoltageSource;
 * prepare() = fixed stamps: stampMatrix, stampNonlinear, stampSecondary, updateResistances.
 * Each time step: startIteration() = stepSweep, advanceTime, clearState; then per iteration
 * doStep() = stamp, stampRightSide, readSensors, simulate, commit; each solution arrives through
 * setNodeVoltage(i, v) = setVoltage(i, v) then computeCurrent, updateVoltages, calculateCurrents,
 * stampCurrents, resetCurrents, and setCurrent(vs, c); finally stepFinished() = updateState,
 * updateConduction, finishStep.
 *
 * Readings: getCurrent -> displayCurrent; getVoltageDiff -> voltageDiff -> voltage -> voltage();
 * getCurrentAt -> currentAt -> pointCurrent -> computeCurrent(point); getPower -> getTotalPower;
 * isNonlinear -> isNonLinear; isConnected -> connects; hasGroundConnection -> reachesSource.
 * Attributes: getAttributes -> attributes -> getPropertyList -> getProperties (Model); edits come
 * in through onAttributeChanged -> setAttribute -> setProperty -> applyProperty; getAttribute ->
 * fillProperty -> adjustAttribute. Saving: toModelJson() with toJson -> getJsonData -> properties
 * -> serializeProperties.
 */
abstract class BaseCircuitModel : Model {
    @JvmField var center: Point
    @JvmField var rotation: Int
    @JvmField var flipped: Boolean
    /** Number shown after the type's shortcut (R1, U2); 0 until the editor assigns one. */
    @JvmField var ordinal: Int
    @JvmField var label = ""
    @JvmField var tooltip = ""
    @JvmField var locked = false
    /** The view drawing this model; it links itself here. */
    @JvmField var component: CircuitComponent? = null
    /** Element current, set by setCurrent, applyCurrent or applyVoltage. */
    @JvmField var currentValue = 0.0

    constructor(flip: Boolean, x: Int, y: Int, angle: Int, ordinal: Int) {
        center = Point(x.toFloat(), y.toFloat())
        rotation = angle
        flipped = flip
        this.ordinal = ordinal
        terminals = arrayOfNulls(getTerminalCount())
        createTerminals(x, y)
        for (t in terminals) place(t)
    }

    constructor(json: ModelJson) :
        this(json.flipped, json.position.x.toInt(), json.position.y.toInt(), json.rotation, json.ordinal) {
        for ((i, saved) in json.terminals.withIndex()) {
            if (i >= terminals.size) break
            terminals[i].position = Point(saved.position.x, saved.position.y)
            terminals[i].state = saved.state
            terminals[i].node = saved.node
        }
        label = json.additionalData["label"] ?: ""
        tooltip = json.additionalData["tooltip"] ?: ""
        locked = json.additionalData["locked"].toBoolean()
    }

    private fun place(t: Terminal) {
        var dx = t.position.x - center.x
        var dy = t.position.y - center.y
        if (flipped) {
            dx = -dx
            if (t is Cell) t.side = when (t.side) {
                CompassDirection.W -> CompassDirection.E
                CompassDirection.E -> CompassDirection.W
                else -> t.side
            }
        }
        for (turn in 0 until Math.floorMod(rotation, 360) / 90) dx = -dy.also { dy = dx }
        t.position = Point(center.x + dx, center.y + dy)
    }

    // ---- type
    open val componentType: ComponentType get() = componentType()
    open fun componentType(): ComponentType = ComponentType.UNKNOWN
    fun getType(): ComponentType = componentType

    // ---- terminals
    open fun createTerminals(x: Int, y: Int) {
        createPosts(x, y); setupTerminals(x, y); setPins(x, y); initPins(x, y)
        layoutPins(x, y); placeTerminals(x, y); createPins(x, y)
    }
    open fun createPosts(x: Int, y: Int) {}
    open fun setupTerminals(xx: Int, yy: Int) {}
    open fun setPins(x: Int, y: Int) {}
    open fun initPins(x: Int, y: Int) {}
    open fun layoutPins(x: Int, y: Int) {}
    open fun placeTerminals(sx: Int, sy: Int) {}
    open fun createPins(x: Int, y: Int) {}

    var posts: Array<Terminal>
        get() = terminals
        set(value) { terminals = value }
    var pins: Array<Terminal>
        get() = terminals
        set(value) { terminals = value }
    fun getPost(i: Int): Terminal = terminals[i]
    fun pin(i: Int): Terminal = terminals[i]

    override fun getTerminalCount(): Int = pinCount
    open val pinCount: Int get() = postCount
    open val postCount: Int get() = terminalCount()
    override fun terminalCount(): Int = getNodeCount()
    open fun getNodeCount(): Int = terminals?.count { it != null && !it.hidden } ?: 0
    open fun getFixedNodeCount(): Int = getTerminalCount()
    open val internalNodeCount: Int get() = getAuxCount()
    open fun getAuxCount(): Int = terminals.size - getTerminalCount()

    fun getNode(i: Int): Int = terminals[i].node
    fun terminalNode(i: Int): Int = terminals[i].node
    fun getNodeIndex(i: Int): Int = terminals[i].node
    fun getPinNode(i: Int): Int = terminals[i].node
    fun updateNode(i: Int): Int = terminals[i].node
    fun voltageSourceIndex(i: Int): Int = terminals[i].voltageSourceIndex
    fun terminalVoltage(i: Int): Double = getVoltage(i)
    fun voltage(i: Int): Double = getVoltage(i)
    fun getPinVoltage(i: Int): Double = getVoltage(i)

    // ---- solver link
    val sim: CircuitSolver get() = solver
    override fun attachSolver(solver: CircuitSolver) = setSolver(solver)
    open fun setSolver(solver: CircuitSolver) = setContext(solver)
    open fun setContext(engine: CircuitSolver) {
        solver = engine
    }
    open fun attachController(controller: LauncherSaveController) {
        this.controller = controller
    }

    override fun setNode(index: Int, node: Int) {
        terminals[index].node = node
    }

    override fun getVoltageSourceCount(): Int = voltageSourceCount()
    open fun voltageSourceCount(): Int = outputCount
    open val outputCount: Int get() = elementCount()
    open fun elementCount(): Int = outputTotal()
    open fun outputTotal(): Int = 0

    override fun setVoltageSource(index: Int, vs: Int) {
        val outputs = terminals.filter { it.isOutput }
        (outputs.getOrNull(index) ?: terminals[index]).voltageSourceIndex = vs
    }

    override fun isNonlinear(): Boolean = isNonLinear()
    open fun isNonLinear(): Boolean = false
    override fun isConnected(first: Int, second: Int): Boolean = connects(first, second)
    open fun connects(i: Int, j: Int): Boolean = true
    override fun hasGroundConnection(index: Int): Boolean = reachesSource(index)
    open fun reachesSource(index: Int): Boolean = false

    // ---- the solve
    override fun prepare() {
        stampMatrix(); stampNonlinear(); stampSecondary(); updateResistances()
    }
    open fun stampMatrix() {}
    open fun stampNonlinear() {}
    open fun stampSecondary() {}
    open fun updateResistances() {}

    override fun startIteration() {
        stepSweep(); advanceTime(); clearState()
    }
    open fun stepSweep() {}
    open fun advanceTime() {}
    open fun clearState() {}

    override fun doStep() {
        stamp(); stampRightSide(); readSensors(); simulate(); commit()
    }
    open fun stamp() {}
    open fun stampRightSide() {}
    open fun readSensors() {}
    open fun simulate() {}
    open fun commit() {}

    override fun setNodeVoltage(index: Int, voltage: Double) {
        setVoltage(index, voltage)
        computeCurrent(); updateVoltages(); calculateCurrents(); stampCurrents(); resetCurrents()
    }
    open fun setVoltage(index: Int, voltage: Double) {
        terminals[index].voltage = voltage
    }
    open fun computeCurrent() {}
    open fun updateVoltages() {}
    open fun calculateCurrents() {}
    open fun stampCurrents() {}
    open fun resetCurrents() {}

    override fun setCurrent(vs: Int, current: Double) {
        currentValue = current
    }
    fun applyCurrent(current: Double) {
        currentValue = current
    }
    fun applyVoltage(current: Double) {
        currentValue = current
    }

    override fun stepFinished() {
        updateState(); updateConduction(); finishStep()
    }
    open fun updateState() {}
    open fun updateConduction() {}
    open fun finishStep() {}

    override fun reset() {
        for (t in terminals) {
            t.voltage = 0.0
            t.current = 0.0
        }
        currentValue = 0.0
    }

    /** Marks the circuit for a new analysis after a change of its structure. */
    fun notifyChanged(structural: Boolean) {
        if (structural && solver != null) solver.needsSolve = true
    }

    // ---- readings
    override fun getCurrent(): Double = displayCurrent()
    open fun displayCurrent(): Double = currentValue
    override fun getVoltageDiff(): Double = voltageDiff()
    open fun voltageDiff(): Double = voltage
    open val voltage: Double get() = voltage()
    open fun voltage(): Double = if (terminals.size > 1) getVoltage(0) - getVoltage(1) else getVoltage(0)

    override fun getCurrentAt(point: Point): Double = currentAt(point)
    open fun currentAt(point: Point): Double = pointCurrent(point)
    open fun pointCurrent(uk: Point): Double = computeCurrent(uk)
    /** Current into the model at one of its terminals: -current at terminal 0, current at 1. */
    open fun computeCurrent(point: Point): Double = when (point) {
        terminals[0].position -> -current
        terminals.getOrNull(1)?.position -> current
        else -> 0.0
    }

    override fun getPower(): Double = getTotalPower()
    open fun getTotalPower(): Double = voltageDiff() * current

    override fun getScopeValues(): List<Attribute> = listOf(Attribute.VOLTAGE, Attribute.CURRENT, Attribute.POWER)
    override fun getMeasurement(attribute: Attribute): Double = when (attribute) {
        Attribute.VOLTAGE -> voltageDiff()
        Attribute.CURRENT -> current
        Attribute.POWER -> getPower()
        else -> 0.0
    }

    // ---- attributes
    override fun getProperties(): MutableList<ModelAttribute> = arrayListOf(StringAttribute(label))
    open fun onAttributeChanged(attribute: ModelAttribute) = setAttribute(attribute)
    open fun setAttribute(nv: ModelAttribute) = setProperty(nv)
    open fun setProperty(nv: ModelAttribute) = applyProperty(nv)
    open fun applyProperty(property: ModelAttribute) {
        if (property is StringAttribute) label = property.text
    }
    override fun getAttribute(attribute: ModelAttribute): ModelAttribute = fillProperty(attribute)
    open fun fillProperty(nv: ModelAttribute): ModelAttribute = adjustAttribute(nv)
    open fun adjustAttribute(nv: ModelAttribute): ModelAttribute =
        getAttributes().firstOrNull { it.javaClass == nv.javaClass } ?: nv

    // ---- other hooks the views and editor ask
    open fun isToggle(): Boolean = false
    open fun isOff(): Boolean = false
    open fun isComposite(): Boolean = false
    open fun isValidPin(pin: Int): Boolean = pin in 0 until getTerminalCount()
    open fun isOverlapping(x: Int, y: Int): Boolean =
        terminals.any { it.position.x == x.toFloat() && it.position.y == y.toFloat() }
    open fun getExtraItems(): MutableList<Any> = ArrayList()

    // ---- copy and save
    override fun copy(): Model {
        val copy = javaClass.getConstructor(Int::class.java, Int::class.java, Int::class.java, Boolean::class.java)
            .newInstance(center.x.toInt(), center.y.toInt(), rotation, flipped)
        copy.label = label
        copy.tooltip = tooltip
        return copy
    }

    override fun serializeProperties(): MutableMap<String, String> = hashMapOf(
        "label" to label, "tooltip" to tooltip, "locked" to locked.toString(),
    )

    fun toModelJson(): ModelJson = ModelJson(
        componentType, PointJson(center.x, center.y), rotation, flipped, ordinal,
        terminals.take(getTerminalCount()).map { TerminalJson(PointJson(it.position.x, it.position.y), it.state, it.node) },
        toJson().filterValues { it != null },
    )
}
