/*
 * Models an ammeter as a zero-volt voltage source between its two terminals, so the current the
 * solver finds for that source is the reading. While a statistic is chosen, updateState adds each
 * current to currentStats and getMeasurement reports that statistic in place of the raw current.
 * The two helpers at the end build the statistic choices for the property list and map a chosen
 * one back to a StatisticType. The voltmeter's statistic choices are described as the same list.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Attribute
import unnamed.AvgAttribute
import unnamed.InductorParameters
import unnamed.MaxAttribute
import unnamed.NoneAttribute
import unnamed.MinAttribute
import unnamed.Model
import unnamed.PeakToPeakAttribute
import unnamed.RmsAttribute
import unnamed.StatisticType
import unnamed.Terminal
import unnamed.ModelAttribute as Property

/**
 * Ammeter: a 0 V source from terminal 0 to terminal 1, whose current is the reading. As the
 * voltmeter, it can show a statistic of the last samples (measurementMode) instead.
 */
class AmmeterModel : BaseCircuitModel {
    /**
     * NONE turns off sample collection. The value is read from and written to additionalData under
     * measurement_mode.
     */
    @JvmField var measurementMode = StatisticType.NONE
    @JvmField val currentStats = InductorParameters(1.toByte())

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)
    constructor(json: ModelJson) : super(json) {
        // valueOf throws IllegalArgumentException if the saved name is not a StatisticType.
        json.additionalData["measurement_mode"]?.let { measurementMode = StatisticType.valueOf(it) }
    }

    override fun componentType(): ComponentType = ComponentType.AMMETER
    override fun terminalCount(): Int = 2
    override fun elementCount(): Int = 1

    override fun createPosts(x: Int, y: Int) {
        terminals[0] = Terminal(x, y - 64)
        terminals[1] = Terminal(x, y + 64)
    }

    /**
     * The 0.0 V source between nodes 0 and 1 uses terminal 0's voltageSourceIndex, so the meter
     * adds no voltage drop to the circuit.
     */
    override fun stampMatrix() = solver.stampVoltageSource(getNode(0), getNode(1), terminals[0].voltageSourceIndex, 0.0)

    override fun updateState() {
        // Samples are only gathered while a statistic is chosen.
        if (measurementMode != StatisticType.NONE) currentStats.add(current)
    }

    /**
     * Only CURRENT is replaced by the statistic; every other attribute comes from the base class.
     */
    override fun getMeasurement(attribute: Attribute): Double =
        if (attribute == Attribute.CURRENT && measurementMode != StatisticType.NONE) currentStats.value(measurementMode)
        else super.getMeasurement(attribute)

    override fun getPropertyList(): List<Property> = statisticChoices(super.getPropertyList(), "A")

    override fun applyProperty(property: Property) {
        // A statistic choice sets the mode. Any other property goes to the superclass and leaves
        // the mode unchanged.
        measurementMode = statisticOf(property) ?: return super.applyProperty(property)
    }

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("measurement_mode", measurementMode.name)
    }

    override fun copy(): Model = (super.copy() as AmmeterModel).also { it.measurementMode = measurementMode }
}

/** A meter's statistic choices in [unit], as the voltmeter lists them: none, average, peak to peak, RMS, min, max. */
internal fun statisticChoices(list: List<Property>, unit: String): List<Property> = (list as ArrayList<Property>).apply {
    add(NoneAttribute(unit))
    add(AvgAttribute(unit))
    add(PeakToPeakAttribute(unit))
    add(RmsAttribute(unit))
    add(MinAttribute(unit))
    add(MaxAttribute(unit))
}

/** The statistic a choice of [statisticChoices] picks; null for any other property. */
internal fun statisticOf(property: Property): StatisticType? = when (property) {
    is NoneAttribute -> StatisticType.NONE
    is AvgAttribute -> StatisticType.AVG
    is PeakToPeakAttribute -> StatisticType.P_TO_P
    is RmsAttribute -> StatisticType.RMS
    is MinAttribute -> StatisticType.MIN
    is MaxAttribute -> StatisticType.MAX
    else -> null
}
