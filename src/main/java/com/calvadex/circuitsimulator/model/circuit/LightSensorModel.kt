/*
 * Drives a single output voltage source from the platform light sensor, scaling the first reading
 * linearly into the range 0 to maxOutputVoltage. readSensors fetches a sample from the
 * controller's sensor registry only when the light sensor is enabled, and it applies the sample
 * only when the sensor is also selected; it then pushes the scaled voltage into the solver. The
 * positional constructor sets maxLight negative, so the first reading adopts the sensor's reported
 * maximum as full scale. The attribute, serialization and copy methods carry both scale fields.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Direction
import unnamed.LightAttribute as MaxLightAttribute
import unnamed.MaxOutAttribute as MaxOutputVoltageAttribute
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.SensorType

class LightSensorModel : BaseChipModel {
    var lightValue = 0f
    var maxOutputVoltage = 0.0
    var maxLight = 0.0

    constructor(xx: Int, yy: Int, angle: Int, flip: Boolean) : super(xx, yy, angle, flip) {
        maxOutputVoltage = 1.0
        maxLight = -1.0
    }
    constructor(json: ModelJson) : super(json)

    override fun voltageSourceCount(): Int = 1

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Cell(xx + 96, yy, Direction.E, "OUT").apply { isOutput = true }
    }

    override fun componentType(): ComponentType = ComponentType.LIGHT

    public override fun readSensors() {
        if (!controller.isEnabledFor(SensorType.LIGHT)) return
        // When the sensor is enabled but not selected, the source is still fetched, but its value
        // is discarded and the output voltage stays as it was.
        if (!controller.isSelectedFor(SensorType.LIGHT)) {
            controller.registry.getSensorSource(SensorType.LIGHT)
            return
        }
        val sd = controller.registry.getSensorSource(SensorType.LIGHT)
        val raw  = (sd.values as FloatArray).first()
        lightValue = raw
        // A negative maxLight is a sentinel: the sensor's reported maxValue is used and stored, so
        // later calls reuse it. Example: if maxValue is 40000 and nothing is preset, max becomes
        // 40000, and a reading of 10000 then gives 0.25 of maxOutputVoltage.
        val max = if (maxLight < 0) sd.maxValue.also { maxLight = it } else maxLight
        val normalised = raw / max
        // The clamp keeps readings above full scale, and negative ratios, within
        // 0..maxOutputVoltage. With the default 1.0 V, a reading at twice the maximum gives 1.0 V.
        val outputV    = (normalised * maxOutputVoltage).coerceIn(0.0, maxOutputVoltage)
        // This is called before terminals[0].voltageSourceIndex is read, and the update below
        // addresses that index.
        voltageSourceIndex(0)
        solver.updateVoltageSource(
            terminals[0].voltageSourceIndex,
            outputV
        )
    }

    // ---- persistence ---------------------------------------------------------------------

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_output_voltage", maxOutputVoltage.toString())
        put("max_light",          maxLight.toString())
    }
    override fun attributes(): MutableList<ModelAttribute>  = super.attributes().apply {
        add(MaxOutputVoltageAttribute().apply { value = maxOutputVoltage })
        add(MaxLightAttribute("lx").apply { value = maxLight })
    }
    override fun onAttributeChanged(attribute: ModelAttribute) {
        if (attribute is MaxOutputVoltageAttribute) maxOutputVoltage = attribute.value
        if (attribute is MaxLightAttribute) maxLight = attribute.value
        super.onAttributeChanged(attribute)
    }
    override fun copy(): Model = (super.copy() as LightSensorModel).also {
        it.maxOutputVoltage = maxOutputVoltage
        it.maxLight         = maxLight
    }
    override fun terminalCount(): Int = 1
}
