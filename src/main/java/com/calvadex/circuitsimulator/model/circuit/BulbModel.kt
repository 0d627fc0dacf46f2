package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Terminal

/**
 * Incandescent bulb, 12 V 10 W: a tungsten filament whose resistance grows with its temperature
 * (R = Rhot (T / 2800 K)^1.2, 14.4 ohms at 2800 K, about 1 ohm cold). Each step the filament
 * heats by the electrical power less what it radiates (Pn (T^4 - T0^4) / (2800^4 - T0^4)).
 */
class BulbModel : BaseCircuitModel {
    /** Filament temperature, kelvin. */
    @JvmField var temperature = AMBIENT
    @JvmField var power = 0.0
    private var resistance = resistanceAt(AMBIENT)

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.BULB
    override fun terminalCount(): Int = 2

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x, y - 64)
        terminals[1] = Terminal(x, y + 64)
    }

    override fun isNonLinear(): Boolean = true

    override fun stamp() = solver.stampResistor(resistance, getNode(0), getNode(1))

    override fun computeCurrent() {
        currentValue = voltage() / resistance
    }

    override fun updateState() {
        power = voltage() * current
        val radiated = NOMINAL_POWER * (Math.pow(temperature, 4.0) - Math.pow(AMBIENT, 4.0)) /
            (Math.pow(HOT, 4.0) - Math.pow(AMBIENT, 4.0))
        temperature = (temperature + solver.timeStep * (power - radiated) / HEAT_CAPACITY).coerceAtLeast(AMBIENT)
        resistance = resistanceAt(temperature)
    }

    override fun reset() {
        super.reset()
        temperature = AMBIENT
        power = 0.0
        resistance = resistanceAt(AMBIENT)
    }

    private fun resistanceAt(t: Double) = NOMINAL_VOLTAGE * NOMINAL_VOLTAGE / NOMINAL_POWER * Math.pow(t / HOT, 1.2)

    private companion object {
        const val AMBIENT = 300.0
        const val HOT = 2800.0
        const val NOMINAL_VOLTAGE = 12.0
        const val NOMINAL_POWER = 10.0
        /** J/K: about half a second from cold to full glow. */
        const val HEAT_CAPACITY = 0.002
    }
}
