/*
 * Models a one-shot pulse generator. A rising edge on input terminal 0 drives Q high and its
 * complement low for period seconds of simulated time, and then the two outputs swap back.
 * updateLogic detects edges by comparing the input with previousInput, and it ends the pulse by
 * comparing solver.simTime with pulseStartTime plus period. reset restores the idle state with the
 * complement high. When retriggerable is false, edges during an active pulse are ignored;
 * otherwise they restart the timing.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as Direction
import unnamed.Model
import unnamed.ModelAttribute
import unnamed.PeriodAttribute
import unnamed.RetriggerableAttribute

class MonostableMultivibratorModel : BaseChipModel {
    var previousInput = false
    var retriggerable = false
    var pulseActive   = false
    var pulseStartTime = 0.0
    var period        = 0.0

    constructor(xx: Int, yy: Int, angle: Int, flip: Boolean) : super(xx, yy, angle, flip) {
        period = 0.01
    }
    constructor(json: ModelJson) : super(json)

    override fun voltageSourceCount(): Int = 2

    override fun componentType(): ComponentType = ComponentType.MONOSTABLE_MULTIVIBRATOR

    override fun setupTerminals(xx: Int, yy: Int) {
        terminals[0] = Cell(xx - 96, yy,      Direction.W, "").apply { isOutput = false }
        terminals[1] = Cell(xx + 64, yy + 32, Direction.E, "Q").apply  { isOutput = true }
        terminals[2] = Cell(xx + 64, yy - 32, Direction.E, "_\nQ").apply { isOutput = true }
    }

    override fun updateLogic() {
        // Example: with a period of 0.01, an edge at 1.000 s starts a pulse. An edge at 1.005 s
        // restarts it only when retriggerable, and the pulse then ends after 1.015 s instead of
        // 1.010 s.
        if (pin(0).state && previousInput != pin(0).state && (retriggerable || !pulseActive)) {
            pulseStartTime = solver.simTime
            pin(1).state = true; pin(2).state = false; pulseActive = true
        }
        // The comparison is strict, so the pulse ends on the first update after the start time
        // plus period, never in the update that started it.
        if (pulseActive && solver.simTime > pulseStartTime + period) {
            pin(1).state = false; pin(2).state = true; pulseActive = false
        }
        previousInput = pin(0).state
    }

    override fun reset() {
        super.reset()
        pin(2).state = true; pulseActive = false; previousInput = false
    }

    // ---- persistence ---------------------------------------------------------------------

    override fun serializeProperties(): MutableMap<String, String> = super.serializeProperties().apply {
        put("retriggerable", retriggerable.toString())
        put("period",        period.toString())
    }
    override fun attributes(): MutableList<ModelAttribute>  = super.attributes().apply {
        // The attribute is built from the inverted flag, and a change toggles retriggerable
        // instead of reading a value from the attribute.
        add(RetriggerableAttribute(!retriggerable))
        add(PeriodAttribute("s").apply { value = period })
    }
    override fun onAttributeChanged(attribute: ModelAttribute) {
        when (attribute) {
            is RetriggerableAttribute -> retriggerable = !retriggerable
            is PeriodAttribute        -> period        = attribute.value
        }
        super.onAttributeChanged(attribute)
    }
    override fun copy(): Model = (super.copy() as MonostableMultivibratorModel).also {
        it.retriggerable = retriggerable
        it.period        = period
    }
    override fun terminalCount(): Int = 3
}
