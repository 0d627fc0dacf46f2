/*
 * Models a battery whose reversal flag, internal resistance and voltage are read from the
 * registry's DEVICE_BATTERY sensor source every time stamp runs. stampSecondary places a variable
 * voltage source between the two pins. stamp updates that source's value, and both calls address
 * it through terminal 0's voltage source index.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.ModelAttribute as AttributeChange
import unnamed.SensorType as ModelKey
import unnamed.VoltageAttribute

class DeviceBatteryModel : BaseCircuitModel {
    @JvmField var isReversed = false
    @JvmField var internalResistance = 0f
    override var voltage = 0.0

    constructor(json: ModelJson) : super(json)
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) :
            super(flip, x, y, angle, 0)

    override fun elementCount(): Int = 1
    override fun componentType(): ComponentType = ComponentType.DEVICE_BATTERY

    override fun createTerminals(x: Int, y: Int) {
        terminals = twoPins(x, y)
    }

    override fun voltage(): Double = terminalVoltage(1) - terminalVoltage(0)

    override fun stamp() {
        // The values are cast to FloatArray and read at indices 0 to 2. Element 0 equal to 1.0f
        // marks the battery reversed, element 1 is the internal resistance and element 2 the
        // voltage.
        val values =
        controller.registry.getSensorSource(ModelKey.DEVICE_BATTERY).values as FloatArray
        isReversed = values[0] == 1.0f
        internalResistance = values[1]
        voltage = values[2].toDouble()
        terminalNode(0)
        terminalNode(1)
        solver.updateVoltageSource(terminals[0].voltageSourceIndex, voltage)
    }

    override fun stampSecondary() {
        solver.stampVariableVoltageSource(terminalNode(0), terminalNode(1), terminals[0].voltageSourceIndex);
    }

    override fun displayCurrent(): Double = -super.displayCurrent()

    /**
     * Fills a VoltageAttribute with the voltage last read in stamp. Every other attribute comes
     * back unchanged.
     */
    override fun adjustAttribute(nv: AttributeChange): AttributeChange {
        if(nv is VoltageAttribute) {
            nv.value = voltage
        }
        return nv
    }
}
