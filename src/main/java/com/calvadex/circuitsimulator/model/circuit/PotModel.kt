/*
 * Models a potentiometer as two resistors that share the wiper node. stampMatrix splits resistance
 * by position into resistance1 and resistance2 and stamps both, and computeCurrent later divides
 * terminal voltage differences by those same stored halves. resistance and position are read from
 * and saved under the resistance and ratio keys, copied, and edited through attributes, where each
 * edit calls notifyChanged(true).
 */
package com.calvadex.circuitsimulator.model.circuit

import unnamed.ModelAttribute
import unnamed.LabelAttribute
import unnamed.PositionAttribute
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Model
import unnamed.Terminal

/**
 * Potentiometer: terminals 0 and 1 are the ends of the track, terminal 2 the wiper. position
 * (0 to 1) is the wiper's place from end 0: resistance1 = resistance * position lies between end
 * 0 and the wiper, resistance2 the rest between the wiper and end 1.
 */
class PotModel : BaseCircuitModel {
    @JvmField var resistance = 1000.0
    @JvmField var position = 0.5f
    /**
     * Set only by stampMatrix, so computeCurrent needs a stamp to have run first.
     */
    @JvmField var resistance1 = 0.0
    @JvmField var resistance2 = 0.0

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(flip, x, y, angle, 0)

    constructor(json: ModelJson) : super(json) {
        resistance = json.number("resistance", resistance)
        // The position is stored under ratio; it is read as a Double and narrowed to Float.
        position = json.number("ratio", position.toDouble()).toFloat()
    }

    override val componentType: ComponentType get() = ComponentType.POTENTIOMETER

    override fun createTerminals(x: Int, y: Int) {
        terminals = arrayOf(Terminal(x - 64, y + 32), Terminal(x + 64, y + 32), Terminal(x, y - 64))
    }

    override fun stampMatrix() {
        // A wiper at an end would give a zero resistance; keep at least a milliohm.
        resistance1 = maxOf(resistance * position, 1e-3)
        // With 1000 Ohm and position 0.25, the halves are 250 Ohm from end 0 to the wiper and 750
        // Ohm from the wiper to end 1.
        resistance2 = maxOf(resistance * (1 - position), 1e-3)
        solver.stampResistor(resistance1, getNode(0), getNode(2))
        solver.stampResistor(resistance2, getNode(2), getNode(1))
    }

    override fun computeCurrent() {
        // i1 and i2 are the currents from each end toward the wiper; the wiper gets their negated
        // sum, so the three terminal currents add to zero.
        val i1 = (getVoltage(0) - getVoltage(2)) / resistance1
        val i2 = (getVoltage(1) - getVoltage(2)) / resistance2
        terminals[0].current = i1
        terminals[1].current = i2
        terminals[2].current = -(i1 + i2)
        // The reported current is the one in end 0's half.
        currentValue = i1
    }

    /**
     * This is the voltage across the whole track, end 0 minus end 1, not the voltage at the wiper.
     */
    override fun voltage(): Double = getVoltage(0) - getVoltage(1)

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().also {
        it["resistance"] = resistance.toString()
        it["ratio"] = position.toString()
    }

    override fun copy(): Model = (super.copy() as PotModel).also {
        it.resistance = resistance
        it.position = position
    }

    override fun getProperties(): MutableList<ModelAttribute> = super.getProperties().also {
        it += LabelAttribute().valued(resistance)
        it += PositionAttribute().valued(position.toDouble())
    }

    override fun applyProperty(property: ModelAttribute) {
        when (property) {
            is LabelAttribute -> { resistance = property.value; notifyChanged(true) }
            is PositionAttribute -> { position = property.value.toFloat(); notifyChanged(true) }
        }
        super.applyProperty(property)
    }
}
