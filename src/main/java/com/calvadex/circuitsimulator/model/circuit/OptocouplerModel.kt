/*
 * Combines an LED and a phototransistor that share this model's terminal objects. stamp steps both
 * parts and feeds the transistor base a current scaled from the LED current. computeCurrent
 * refreshes both parts and reports the LED side. setContext and reset reach both parts through
 * subModels.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.CircuitSolver
import unnamed.Model
import unnamed.Point
import unnamed.Terminal

/**
 * Optocoupler: an LED from terminal 0 (anode) to 1 (cathode) lights an NPN phototransistor with
 * collector 2 and emitter 3; its base is the hidden terminal 4, fed a current of
 * LED current * transferRatio / beta. subModels holds the two parts (LED, transistor), which share
 * this model's terminals.
 */
class OptocouplerModel : BaseCircuitModel {
    @JvmField var transferRatio = 1.0
    @JvmField val subModels: List<BaseCircuitModel>
    private val led: DiodeModel
    private val transistor: TransistorModel

    /**
     * The parts' own positions do not matter, since share replaces their terminals.
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0) {
        led = DiodeModel(x, y, 0, false)
        transistor = TransistorModel(x, y, 0, false)
        subModels = listOf(led, transistor)
        share()
    }

    constructor(json: ModelJson) : super(json) {
        transferRatio = json.number("transfer_ratio", transferRatio)
        led = DiodeModel(0, 0, 0, false)
        transistor = TransistorModel(0, 0, 0, false)
        subModels = listOf(led, transistor)
        share()
    }

    /**
     * Hands the parts this model's own Terminal objects, so both sides read and write the same
     * terminals; it needs the terminal array to exist already. The transistor gets 4, 2 and 3 in
     * that order.
     */
    private fun share() {
        led.terminals = arrayOf(terminals[0], terminals[1])
        transistor.terminals = arrayOf(terminals[4], terminals[2], terminals[3])
    }

    override val componentType: ComponentType get() = ComponentType.OPTOCOUPLER

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y - 32), Terminal(x - 64, y + 32), Terminal(x + 64, y - 32),
            Terminal(x + 64, y + 32), Terminal(x, y, false, true))
    }

    /**
     * Pins 0-1 link only to each other and pins 2-4 only among themselves, so the LED side and the
     * transistor side form separate groups.
     */
    override fun connects(i: Int, j: Int): Boolean = (i == 0 && j == 1) || (i >= 2 && j >= 2)

    override fun setContext(engine: CircuitSolver) {
        super.setContext(engine)
        for (m in subModels) m.attachSolver(engine)
    }

    override fun isNonLinear(): Boolean = true

    /**
     * led.current is the value left by the last computeCurrent, so the base drive follows the LED
     * one iteration behind. Example: 10 mA of LED current with transferRatio 1 and beta 100
     * injects 0.1 mA from ground into the hidden base, so beta·Ib equals 10 mA.
     */
    override fun stamp() {
        led.doStep()
        transistor.doStep()
        val base = led.current * transferRatio / transistor.beta
        solver.stampCurrentSource(base, 0, getNode(4))
    }

    override fun computeCurrent() {
        led.computeCurrent()
        transistor.computeCurrent()
        terminals[0].current = led.current
        terminals[1].current = -led.current
        currentValue = led.current
    }

    override fun computeCurrent(point: Point): Double = when (point) {
        terminals[0].position -> -led.current
        terminals[1].position -> led.current
        terminals[2].position -> -transistor.collectorCurrent
        terminals[3].position -> -transistor.emitterCurrent
        else -> 0.0
    }

    override fun reset() {
        super.reset()
        // Also resets both parts.
        for (m in subModels) m.reset()
    }

    override fun serializeProperties(): MutableMap<String, String> =
        super.serializeProperties().also { it["transfer_ratio"] = transferRatio.toString() }

    override fun copy(): Model = (super.copy() as OptocouplerModel).also { it.transferRatio = transferRatio }
}
