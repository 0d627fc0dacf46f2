/*
 * Models a one-pin swept sine source whose frequency glides exponentially from minFrequency up to
 * maxFrequency and back. stepSweep writes maxVoltage * sin(phase) into the pin, advances the phase
 * and multiplies the frequency by a per-step ratio. stamp then hands the pin voltage to the
 * simulator's voltage source. updateSweep rebuilds that ratio whenever the time step differs from
 * lastTime or a sweep property changes, and reset returns the sweep to the lower end.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType

import java.util.ArrayList
import java.util.HashMap

import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sin

import unnamed.FrequencyAttribute as FrequencyProperty
import unnamed.MaxFrequencyAttribute as MaxFrequencyProperty
import unnamed.ParseFailure as MinFrequencyProperty
import unnamed.Model
import unnamed.ModelAttribute as Property
import unnamed.SweepTimeAttribute as SweepTimeProperty
import unnamed.Terminal
import unnamed.VoltageAttribute as VoltageProperty

class WobbulatorModel : BaseCircuitModel {
    var maxVoltage = 0.0 // volts
    var minFrequency = 0.0 // hz
    var maxFrequency = 0.0 // hz
    var sweepTime = 0.0 // seconds

    /**
     * The fields below hold the live sweep state; copy and toJson set only the four settings
     * above.
     */
    var currentFrequency = 0.0
    var phase = 0.0
    var frequencyOffset = 0.0
    var frequencyRatio = 0.0
    var lastTime = 0.0
    var sweepDirection = 0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0) {
        maxVoltage = 5.0
        maxFrequency = 4000.0
        minFrequency = 20.0
        sweepTime = 1.0 / 10.0
        sweepDirection = 1
    }

    constructor(json: ModelJson) : super(json)

    override val outputCount: Int
        get() = 1

    override fun isValidPin(pin: Int): Boolean {
        return true
    }

    override fun toJson(): Map<String, String?> {
        return super.toJson().apply {
            this as HashMap<String, String?>
            put("max_voltage", maxVoltage.toString())
            put("max_frequency", maxFrequency.toString())
            put("min_frequency", minFrequency.toString())
            put("sweep_time", sweepTime.toString())
        }
    }

    override val componentType: ComponentType get() {
        return ComponentType.WOBBULATOR
    }

    override val voltage: Double
        get() = pins[0].voltage

    override fun initPins(x: Int, y: Int) {
        pins[0] = Terminal(x, y - 64)
    }

    fun updateSweep() {
        // A frequency outside the range, such as the initial 0.0, restarts the sweep at
        // minFrequency, rising.
        if (currentFrequency < minFrequency || currentFrequency > maxFrequency) {
            currentFrequency = minFrequency
            phase = 0.0
            sweepDirection = 1
        }

        frequencyOffset = 0.0
        frequencyRatio = maxFrequency / minFrequency
        // The ratio per step is (max/min)^(timeStep/sweepTime), so one sweep lasts sweepTime. With
        // 20 to 4000 Hz, 0.1 s and a 5 µs step, the ratio is 200^0.00005 ≈ 1.000265, and 20000
        // steps multiply 20 Hz by 200.
        frequencyRatio = frequencyRatio.pow((sim.timeStep * sweepDirection) / sweepTime)
        // Storing the step lets stepSweep detect a changed time step and recompute the ratio.
        lastTime = sim.timeStep
    }

    override fun stamp() {
        // voltage source
        getNode(0)
        sim.updateVoltageSource(pins[0].voltageSourceIndex, pins[0].voltage)
    }

    override fun copy(): Model {
        return super.copy().also {
            it as WobbulatorModel
            it.maxVoltage = maxVoltage
            it.minFrequency = minFrequency
            it.maxFrequency = maxFrequency
            it.sweepTime = sweepTime
        }
    }

    override fun stepSweep() {
        if (sim.timeStep != lastTime) {
            updateSweep()
        }

        pins[0].voltage = maxVoltage * sin(phase)
        // The phase grows by 2π·f·Δt, so the waveform stays continuous while the frequency
        // changes.
        phase += 2 * currentFrequency * PI * sim.timeStep

        currentFrequency = frequencyOffset + currentFrequency * frequencyRatio

        // At the top the ratio is inverted, so the following steps divide the frequency and the
        // sweep runs down; the bottom check below turns it back up. The frequency can pass a limit
        // by up to one step's factor before it turns.
        if (currentFrequency >= maxFrequency && sweepDirection == 1) {
            frequencyOffset = -frequencyOffset
            frequencyRatio = 1 / frequencyRatio
            sweepDirection = -1
        }

        if (currentFrequency <= minFrequency && sweepDirection == -1) {
            frequencyOffset = -frequencyOffset
            frequencyRatio = 1 / frequencyRatio
            sweepDirection = 1
        }
    }

    override val pinCount: Int
        get() = 1

    override fun stampNonlinear() {
        // voltage source
        sim.stampVariableVoltageSource(0, getNode(0), pins[0].voltageSourceIndex)
    }

    override fun getPower(): Double {
        return -voltage * current
    }

    override fun reset() {
        super.reset()
        // Restarts at the low end with zero phase, rising.
        currentFrequency = minFrequency
        phase = 0.0
        sweepDirection = 1
        // The next step builds the upward ratio again.
        lastTime = 0.0
    }

    override fun getPropertyList(): List<Property> {
        return super.getPropertyList().apply {
            this as ArrayList<Property>
            add(VoltageProperty().also { it.value = maxVoltage })
            add(MaxFrequencyProperty("Hz").also { it.value = maxFrequency })
            add(MinFrequencyProperty("Hz").also { it.value = minFrequency })
            add(SweepTimeProperty("s").also { it.value = sweepTime })
        }
    }

    override fun applyProperty(property: Property) {
        when (property) {
            is VoltageProperty -> maxVoltage = property.value
            is MaxFrequencyProperty -> {
                maxFrequency = property.value
                // Each sweep setting rebuilds the ratio at once, so a new range or sweep time
                // applies from the next step.
                updateSweep()
            }
            is MinFrequencyProperty -> {
                minFrequency = property.value
                updateSweep()
            }
            is SweepTimeProperty -> {
                sweepTime = property.value
                updateSweep()
            }
        }

        // The parent also receives every property, including those handled above.
        super.applyProperty(property)
    }

    override fun fillProperty(property: Property): Property {
        when (property) {
            is FrequencyProperty -> {
                // Reports the live swept frequency, not a setting.
                property.value = currentFrequency
            }
        }
        return property
    }
}
