/*
 * Builds a three-pin regulator with IN, OUT and GND on top of a composite of inner chips. The
 * chosen VoltageRegulatorType sets a voltage on the chip at index 2 through updateSensor, which
 * runs in onInit and whenever the type changes. Pin currents are not solved directly.
 * resetCurrents derives them from the composite's computed currents and from inner chip pins, and
 * computeCurrent then reports them at the pin positions.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

import java.util.ArrayList
import java.util.HashMap

import unnamed.Cell
import unnamed.CompassDirection as Direction
import unnamed.Model
import unnamed.Point
import unnamed.ModelAttribute as Property
import unnamed.IcAttribute as RegulatorTypeProperty
import unnamed.Terminal
import unnamed.VoltageAttribute as VoltageProperty
import unnamed.VoltageRegulatorType

class VoltageRegulatorModel : CompositeChipModel {
    lateinit var regulatorType: VoltageRegulatorType

    constructor(
        x: Int,
        y: Int,
        angle: Int,
        flip: Boolean
    ) : super(x, y, angle, flip) {
        // Defaults to the 7805 type, but the chip at index 2 only receives its value when onInit
        // or a type change calls updateSensor.
        regulatorType = VoltageRegulatorType.VREG_7805
    }

    constructor(json: ModelJson) : super(json)

    override fun initPins(x: Int, y: Int) {
        pins = arrayOf<Terminal>(
            Cell(x - 96, y + 32, Direction.W, "IN"),
            Cell(x + 96, y + 32, Direction.E, "OUT"),
            Cell(x, y - 64, Direction.S, "GND")
        )
    }

    override fun getNodeOrder(): List<Int> = listOf(5, 1, 7)

    /**
     * Checks pin positions in the order GND, OUT, IN; any other point falls through to the
     * composite's own current.
     */
    override fun computeCurrent(pos: Point): Double {
        return when {
            pos == pins[2].position -> {
                pins[2].current
            }
            pos == pins[1].position -> {
                pins[1].current
            }
            pos == pins[0].position -> {
                pins[0].current
            }

            else -> super.computeCurrent(pos)
        }
    }

    override fun resetCurrents() {
        var gndPin = pins[2]
        // GND takes the negated composite current at its position.
        gndPin.current = super.computeCurrent(gndPin.position).unaryMinus()

        var outPin = pins[1]
        // OUT current is the current at pin 1 of chip 5 minus the current at pin 0 of chip 0.
        outPin.current = (chips[5] as Model).getPin(1).current - (chips[0] as Model).getPin(0).current

        var inPin = pins[0]
        inPin.current = super.computeCurrent(inPin.position)
    }

    override fun onInit() {
        updateSensor()
    }

    override val componentType: ComponentType get() {
        return ComponentType.VREG_78XX
    }

    override fun toJson(): Map<String, String?> {
        return super.toJson().apply {
            this as HashMap<String, String?>
            put("type", regulatorType.name)
        }
    }

    override fun applyProperty(property: Property) {
        if (property is RegulatorTypeProperty) {
            // Matches the type by icName. An unknown name leaves the type and the sensor
            // unchanged, but the property still goes on to the parent.
            val newType = VoltageRegulatorType.entries.find { it.icName == property.component.icName }
            if (newType != null) {
                regulatorType = newType
                updateSensor()
            }
        }

        super.applyProperty(property)
    }

    fun updateSensor() {
        val prop = VoltageProperty().also {
            // Sends half of the type's outVoltage to the chip at index 2; a type whose outVoltage
            // is 5.0 sends 2.5.
            it.value = regulatorType.outVoltage / 2
        }

        (chips[2] as VoltageModel).applyProperty(prop)
    }

    override fun getPropertyList(): List<Property> {
        return super.getPropertyList().apply {
            this as ArrayList<Property>
            for (voltType in VoltageRegulatorType.entries) {
                // Adds one entry per regulator type, with the current one flagged as selected.
                add(RegulatorTypeProperty(voltType, voltType == regulatorType))
            }
        }
    }

    override fun copy(): Model {
        return super.copy().apply {
            this as VoltageRegulatorModel
            this.regulatorType = this@VoltageRegulatorModel.regulatorType
        }
    }
}
