/*
 * A single-terminal probe whose value is that terminal's voltage; isConnected reports no link
 * between terminals. While measurementType is not NONE, updateState adds each step's voltage to
 * measurements, so a statistic can be formed over them. The type is read from and saved under
 * measurement_type, chosen through the attribute list that statisticChoices builds, and copied.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.InductorParameters
import unnamed.Model
import unnamed.StatisticType
import unnamed.Terminal
import unnamed.ModelAttribute as Property

/**
 * Voltage probe on one terminal: shows the terminal's voltage to ground, or a statistic of its
 * last samples (measurementType), as the voltmeter does.
 */
class ProbeModel : BaseCircuitModel {
    @JvmField var measurementType = StatisticType.NONE
    @JvmField val measurements = InductorParameters(1.toByte())

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json) {
        // Enum valueOf throws for a name that is not a StatisticType constant; a missing key
        // leaves NONE.
        json.additionalData["measurement_type"]?.let { measurementType = StatisticType.valueOf(it) }
    }

    override fun componentType(): ComponentType = ComponentType.PROBE
    override fun terminalCount(): Int = 1
    override fun isConnected(first: Int, second: Int): Boolean = false

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x + 64, y)
    }

    fun getProbeVoltage(): Double = terminals[0].voltage

    override fun voltage(): Double = getProbeVoltage()

    override fun updateState() {
        // Samples are collected only while a statistic is selected.
        if (measurementType != StatisticType.NONE) measurements.add(getProbeVoltage())
    }

    override fun getPropertyList(): List<Property> = statisticChoices(super.getPropertyList(), "V")

    override fun applyProperty(property: Property) {
        // statisticOf gives null for attributes that are not a statistic choice, and the elvis
        // return passes those to the base class; otherwise measurementType takes the result.
        measurementType = statisticOf(property) ?: return super.applyProperty(property)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("measurement_type", measurementType.name)
    }

    override fun copy(): Model = (super.copy() as ProbeModel).also { it.measurementType = measurementType }
}
