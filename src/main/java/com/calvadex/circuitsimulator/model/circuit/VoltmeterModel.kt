/*
 * Models a two-terminal voltmeter that reads pin 1 minus pin 0 and can report either that raw
 * value or a running statistic of it. Each stamp feeds the reading into mathEngine while a
 * statistic mode is active. getMeasurement and fillProperty then ask mathEngine for the value of
 * that mode. The mode is chosen through six property entries and saved under math_mode in the JSON
 * map.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

import java.util.ArrayList
import java.util.HashMap

import unnamed.Attribute
import unnamed.JsonHelper
import unnamed.AvgAttribute as MathAvgProperty
import unnamed.MaxAttribute as MathMaxProperty
import unnamed.MinAttribute as MathMinProperty
import unnamed.StatisticType as MathMode
import unnamed.NoneAttribute as MathNoneProperty
import unnamed.PeakToPeakAttribute as MathPeakToPeakProperty
import unnamed.RmsAttribute as MathRmsProperty
import unnamed.Model
import unnamed.ModelAttribute as Property
import unnamed.InductorParameters as RunningStats
import unnamed.VoltageAttribute as VoltageProperty

class VoltmeterModel : BaseCircuitModel {
    @JvmField var mathMode: MathMode = MathMode.NONE
    /**
     * Receives readings only from stamp, and only while mathMode is not NONE.
     */
    @JvmField val mathEngine = RunningStats(1.toByte())

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        if (json.additionalData.containsKey("math_mode")) {
            // A map without math_mode keeps NONE; an unrecognised name makes valueOf throw
            // IllegalArgumentException.
            mathMode = JsonHelper.getValue(json, "math_mode").let { MathMode.valueOf(it as String) }
        }
    }

    override fun toJson(): Map<String, String?> {
        return super.toJson().apply {
            this as HashMap<String, String?>
            put("math_mode", mathMode.name)
        }
    }

    override val componentType: ComponentType get() {
        return ComponentType.VOLTMETER
    }

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun isOverlapping(x: Int, y: Int): Boolean {
        return false
    }

    /**
     * With pin 1 at 3.3 V and pin 0 at 1.0 V this reads 2.3 V; swapping the probes flips the sign.
     */
    override val voltage: Double
        get() = getPinVoltage(1) - getPinVoltage(0)

    override fun stamp() {
        // Sampling once per stamp means the statistics follow the simulation steps, and nothing is
        // collected in NONE mode.
        if (mathMode != MathMode.NONE) {
            mathEngine.add(voltage)
        }
    }

    override fun copy(): Model {
        return super.copy().also {
            it as VoltmeterModel
            it.mathMode = mathMode
        }
    }

    override fun getMeasurement(attribute: Attribute): Double {
        return when (attribute) {
            Attribute.VOLTAGE -> {
                // Gives the raw reading in NONE mode, otherwise the statistic for the selected
                // mode.
                if (mathMode == MathMode.NONE) voltage else mathEngine.value(mathMode)
            }
            else -> super.getMeasurement(attribute)
        }
    }

    override fun getPropertyList(): List<Property> {
        return super.getPropertyList().apply {
            this as ArrayList<Property>
            // Adds six mode entries, all in volts, in the same order as the cases in
            // applyProperty.
            add(MathNoneProperty("V"))
            add(MathAvgProperty("V"))
            add(MathPeakToPeakProperty("V"))
            add(MathRmsProperty("V"))
            add(MathMinProperty("V"))
            add(MathMaxProperty("V"))
        }
    }

    override fun applyProperty(property: Property) {
        // Mode entries are consumed here and not passed to the parent; every other property goes
        // to the parent.
        when (property) {
            is MathNoneProperty -> mathMode = MathMode.NONE
            is MathAvgProperty -> mathMode = MathMode.AVG
            is MathPeakToPeakProperty -> mathMode = MathMode.P_TO_P
            is MathRmsProperty -> mathMode = MathMode.RMS
            is MathMinProperty -> mathMode = MathMode.MIN
            is MathMaxProperty -> mathMode = MathMode.MAX

            else -> super.applyProperty(property)
        }
    }

    override fun fillProperty(property: Property): Property {
        when (property) {
            is VoltageProperty -> {
                property.value = if (mathMode == MathMode.NONE) voltage else mathEngine.value(mathMode)
            }
        }
        return property
    }
}
