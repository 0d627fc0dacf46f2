/*
 * Drives three output voltage sources, X, Y and Z, from the three components of the magnetic-field
 * sensor reading. Each component is scaled against a full-scale field and clamped to plus or minus
 * maxOutputVoltage. readSensors does nothing unless the sensor is enabled, and it consumes the
 * sample only when the sensor is also selected. The positional constructor sets maxMagneticField
 * to -1, so the first reading adopts the sensor's reported maximum. The attribute, persistence and
 * copy methods carry both scale fields.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Direction
import unnamed.MagneticAttribute as MaxMagneticFieldAttribute
import unnamed.MaxOutAttribute as MaxOutputVoltageAttribute
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.SensorType

class MagneticFieldSensorModel : BaseChipModel {
    /**
     * This stays null after the JSON constructor until the first selected reading replaces it with
     * the source's raw array.
     */
    var fieldReadings: FloatArray? = null
    var maxOutputVoltage     = 0.0
    var maxMagneticField     = 0.0

    constructor(xx: Int, yy: Int, angle: Int, flip: Boolean) : super(xx, yy, angle, flip) {
        fieldReadings    = FloatArray(3) { 0f }
        maxOutputVoltage = 1.0
        maxMagneticField = -1.0
    }
    constructor(json: ModelJson) : super(json)

    override fun voltageSourceCount(): Int = 3

    override fun setupTerminals(xx: Int, yy: Int) {
        // The outputs share the column x+96 and are spaced 64 apart: X at yy+64, Y at yy and Z at
        // yy-64.
        val ox = xx + 96
        terminals[0] = Cell(ox, yy + 64, Direction.E, "X").apply { isOutput = true }
        terminals[1] = Cell(ox, yy,      Direction.E, "Y").apply { isOutput = true }
        terminals[2] = Cell(ox, yy - 64, Direction.E, "Z").apply { isOutput = true }
    }

    override fun componentType(): ComponentType = ComponentType.MAGNETIC

    public override fun readSensors() {
        if (!controller.isEnabledFor(SensorType.MAGNETIC)) return
        if (!controller.isSelectedFor(SensorType.MAGNETIC)) {
            controller.registry.getSensorSource(SensorType.MAGNETIC)
            return
        }
        val sd = controller.registry.getSensorSource(SensorType.MAGNETIC)
        // Indices 0 to 2 are read, so the source must provide at least three floats.
        val readings = sd.values as FloatArray
        fieldReadings = readings
        // A negative maxMagneticField is a sentinel: the reported maxValue becomes the full scale
        // and is kept for later calls.
        val max = if (maxMagneticField < 0) sd.maxValue.also { maxMagneticField = it }
        else maxMagneticField
        // X is multiplied by maxOutputVoltage at its update below, while Y and Z are multiplied
        // here, so all three use the same formula. Example: with max 0.001 and an output of 1 V,
        // readings of (0.0005, -0.002, 0) give 0.5 V, -1.0 V after clamping, and 0 V.
        val dx = readings[0] / max
        val dy = readings[1] / max * maxOutputVoltage
        val dz = readings[2] / max * maxOutputVoltage
        // Each terminal's index is refreshed before its voltageSourceIndex is read for the
        // matching update.
        voltageSourceIndex(0)
        solver.updateVoltageSource(terminals[0].voltageSourceIndex,  (dx * maxOutputVoltage).coerceIn(-maxOutputVoltage, maxOutputVoltage))
        voltageSourceIndex(1)
        solver.updateVoltageSource(terminals[1].voltageSourceIndex,  (dy).coerceIn(-maxOutputVoltage, maxOutputVoltage))
        voltageSourceIndex(2)
        solver.updateVoltageSource(terminals[2].voltageSourceIndex,  (dz).coerceIn(-maxOutputVoltage, maxOutputVoltage))
    }

    // ---- persistence ---------------------------------------------------------------------

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("max_output_voltage",   maxOutputVoltage.toString())
        put("max_magnetic_field",   maxMagneticField.toString())
    }
    override fun attributes(): MutableList<ModelAttribute>  = super.attributes().apply {
        add(MaxOutputVoltageAttribute().apply { value = maxOutputVoltage })
        add(MaxMagneticFieldAttribute("T").apply { value = maxMagneticField })
    }
    override fun onAttributeChanged(attribute: ModelAttribute) {
        when (attribute) {
            is MaxOutputVoltageAttribute -> maxOutputVoltage  = attribute.value
            is MaxMagneticFieldAttribute -> maxMagneticField  = attribute.value
        }
        super.onAttributeChanged(attribute)
    }
    override fun copy(): Model = (super.copy() as MagneticFieldSensorModel).also {
        it.maxOutputVoltage  = maxOutputVoltage
        it.maxMagneticField  = maxMagneticField
    }
    override fun terminalCount(): Int = 3
}
