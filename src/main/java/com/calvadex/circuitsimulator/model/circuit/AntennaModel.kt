package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

/** What an antenna picks up: three AM stations (carriers near 3 kHz, slow audio) and one FM station. */
class AntennaModel : SignalRailModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.ANTENNA

    override fun signal(time: Double): Double {
        fun station(carrier: Double, audio: Double) =
            Math.sin(2 * Math.PI * carrier * time) * (1.3 + Math.sin(2 * Math.PI * audio * time)) * 3
        val fm = 3 * Math.sin(2 * Math.PI * 2200 * time + 100 / 13.0 * Math.sin(2 * Math.PI * 13 * time))
        return station(3000.0, 12.0) + station(2710.0, 13.0) + station(2433.0, 14.0) + fm
    }
}
