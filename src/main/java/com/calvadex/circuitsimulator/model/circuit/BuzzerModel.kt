/*
 * Buzzer stamped once in prepare() as a fixed resistor. After each time step, updateState()
 * records the voltage across it and sets active from that voltage; volume is only saved and
 * copied.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Active buzzer: a resistance between its terminals that sounds (active) while the voltage across
 * it reaches half its nominal voltage; volume (0-100) sets the loudness the view plays at.
 */
class BuzzerModel : BaseCircuitModel {
    @JvmField var nominalVoltage = 5.0
    @JvmField var volume = 50
    @JvmField var resistance = 100.0
    @JvmField var voltageDrop = 0.0
    @JvmField var active = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.BUZZER
    override fun terminalCount(): Int = 2

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x, y - 64)
        terminals[1] = Terminal(x, y + 64)
    }

    /**
     * This is stamped only in prepare(), so a change to resistance takes effect only when the
     * circuit is prepared again.
     */
    override fun stampMatrix() = solver.stampResistor(resistance, getNode(0), getNode(1))

    override fun computeCurrent() {
        currentValue = voltage() / resistance
    }

    override fun updateState() {
        voltageDrop = voltage()
        // Either polarity counts: with the default 5 V, a drop of magnitude 2.5 V or more sounds,
        // and 2.4 V does not.
        active = Math.abs(voltageDrop) >= nominalVoltage / 2
    }

    override fun reset() {
        super.reset()
        voltageDrop = 0.0
        active = false
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("nominal_voltage", nominalVoltage.toString())
        put("volume", volume.toString())
    }

    /**
     * The copy takes the settings but not resistance, so it keeps the 100-ohm default.
     */
    override fun copy(): Model = (super.copy() as BuzzerModel).also {
        it.nominalVoltage = nominalVoltage
        it.volume = volume
    }
}
