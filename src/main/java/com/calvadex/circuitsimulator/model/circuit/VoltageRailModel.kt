/*
 * Models a one-terminal rail that holds its pin at a set voltage through a simulator voltage
 * source. The voltage comes either from a preset RailType, whose outVoltage is copied into
 * outputVoltage, or from a typed value that switches the type to RAIL_CUSTOM. The property list,
 * applyProperty and fillProperty keep railType and outputVoltage in step, and toJson and copy
 * carry both fields along.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

import java.util.ArrayList
import java.util.HashMap

import unnamed.Model
import unnamed.ModelAttribute as Property
import unnamed.RailType
import unnamed.SourceAttribute as RailTypeProperty
import unnamed.Terminal
import unnamed.VoltageAttribute as VoltageProperty

class VoltageRailModel : BaseCircuitModel {
    lateinit var railType: RailType
    var outputVoltage = 0.0

    /**
     * Starts as RAIL_5 and takes that preset's outVoltage, so the two fields agree from the first
     * stamp.
     */
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0) {
        railType = RailType.RAIL_5
        outputVoltage = railType.outVoltage
    }

    constructor(json: ModelJson) : super(json)

    override val outputCount: Int
        get() = 1

    override fun isValidPin(pin: Int): Boolean {
        return true
    }

    /**
     * Writes the type name and the voltage as strings; the cast needs the parent map to be a
     * HashMap, or a ClassCastException is thrown.
     */
    override fun toJson(): Map<String, String?> {
        return super.toJson().apply {
            this as HashMap<String, String?>
            put("type", railType.name)
            put("output_voltage", outputVoltage.toString())
        }
    }

    override val componentType: ComponentType get() {
        return ComponentType.VOLTAGE_RAIL
    }

    override val voltage: Double
        get() = pins[0].voltage

    override fun isNonlinear(): Boolean {
        return false
    }

    override fun initPins(x: Int, y: Int) {
        pins[0] = Terminal(x, y - 32)
    }

    override fun stamp() {
        // voltage source
        getNode(0)
        // Pushes outputVoltage into the voltage source at this pin's index on every stamp, so a
        // changed property takes effect on the next stamp.
        sim.updateVoltageSource(pins[0].voltageSourceIndex, outputVoltage)
    }

    override fun copy(): Model {
        return super.copy().also {
            it as VoltageRailModel
            it.railType = railType
            it.outputVoltage = outputVoltage
        }
    }

    override val pinCount: Int
        get() = 1

    override fun getPropertyList(): List<Property> {
        return super.getPropertyList().apply {
            this as ArrayList<Property>
            val voltageProperty = VoltageProperty().apply {
                value = outputVoltage
            }

            add(voltageProperty)
            // Adds one selectable entry per preset, leaving out RAIL_CUSTOM, with the current type
            // marked as chosen.
            addAll(RailType.values().filter { it != RailType.RAIL_CUSTOM }.map {
                RailTypeProperty(
                    (railType == it), it
                )
            })
        }
    }

    override fun applyProperty(property: Property) {
        when (property) {
            is VoltageProperty -> {
                // A typed voltage matches no preset, so the type becomes RAIL_CUSTOM.
                railType = RailType.RAIL_CUSTOM
                outputVoltage = property.value
            }

            is RailTypeProperty -> {
                railType = property.source
                // Picking a preset overwrites any custom voltage with that preset's value.
                outputVoltage = railType.outVoltage
            }
        }

        super.applyProperty(property)
    }

    override fun fillProperty(property: Property): Property {
        property.apply {
            when (property) {
                is VoltageProperty -> {
                    value = outputVoltage
                }
            }
        }
        return property
    }

    override fun stampNonlinear() {
        // voltage source
        sim.stampVariableVoltageSource(0, getNode(0), pins[0].voltageSourceIndex)
    }

    override fun getPower(): Double {
        return -voltage * current
    }
}
