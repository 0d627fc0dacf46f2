/*
 * Makes a resistor whose resistance drifts with the current through it. Each advanceTime moves the
 * doped width and rewrites resistance from it. Only rOn and rOff are editable properties, but all
 * five fields are serialized and copied together.
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.OnResistanceAttribute
import unnamed.OhmUnit
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model

/**
 * Linear-drift memristor: the doped width `level` of the total width `maxLevel` moves with the
 * current (mobility * rOn * current / maxLevel per second); resistance = rOn * w + rOff * (1 - w)
 * with w = level / maxLevel.
 */
class MemristorModel : ResistorModel {
    @JvmField var rOn = 100.0
    @JvmField var rOff = 16000.0
    @JvmField var level = 0.0
    @JvmField var maxLevel = 1e-8
    @JvmField var mobility = 1e-10

    /**
     * Starts at 100 Ohm. With level 0, the first advanceTime gives w = 0 and sets resistance to
     * rOff (16000 Ohm).
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        resistance = 100.0
    }

    constructor(json: ModelJson) : super(json)

    override val componentType: ComponentType get() = ComponentType.MEMRISTOR

    override fun isNonLinear(): Boolean = true

    /**
     * w is taken before level moves, so resistance follows the width of the previous step.
     * Example: 1 mA for a 10 µs step with the defaults adds 1e-5·1e-10·100·1e-3 / 1e-8 = 1e-8, a
     * full maxLevel, so level clamps at 1e-8. A negative current drives it back toward 0.
     */
    override fun advanceTime() {
        val w = level / maxLevel
        level = (level + solver.timeStep * mobility * rOn * current / maxLevel).coerceIn(0.0, maxLevel)
        resistance = rOn * w + rOff * (1 - w)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["r_on"] = rOn.toString()
        it["r_off"] = rOff.toString()
        it["dope_width"] = level.toString()
        it["total_width"] = maxLevel.toString()
        it["mobility"] = mobility.toString()
    }

    override fun copy(): Model = (super.copy() as MemristorModel).also {
        it.rOn = rOn
        it.rOff = rOff
        it.level = level
        it.maxLevel = maxLevel
        it.mobility = mobility
    }

    /**
     * level, maxLevel and mobility are not offered here; they are only serialized and copied.
     */
    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += OnResistanceAttribute().valued(rOn)
        it += OhmUnit().valued(rOff)
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is OnResistanceAttribute -> rOn = property.value
            is OhmUnit -> rOff = property.value
        }
        super.applyProperty(property)
    }
}
