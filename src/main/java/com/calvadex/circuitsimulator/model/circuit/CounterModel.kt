package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/**
 * CounterModel - 4-bit up/down counter
 *
 * The counter increments or decrements its count on the rising edge of the
 * clock, depending on the state of the Up/Down input (high counts down).
 * The outputs are cleared, regardless of the clock, while Reset is at a logic 1 level.
 *
 * Inputs:
 * - Clk (rising edge triggered)
 * - Reset (active high)
 * - Up / Down
 *
 * Outputs:
 * - Q3 (Most significant bit)
 * - Q2
 * - Q1
 * - Q0 (Least significant bit)
 */
class CounterModel : BaseChipModel {

    // Tracks last clock state for edge detection
    var lastClock: Boolean = false

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    constructor(data: ModelJson) : super(data)

    /**
     * One voltage source per output, Q3 to Q0.
     */
    override fun getVoltageSourceCount(): Int = 4

    override val componentType: ComponentType
        get() = ComponentType.COUNTER

    override fun createPosts(x: Int, y: Int) {
        val leftX = x - 96
        val rightX = x + 96

        val topY = y - 96
        val bottomY = y + 96

        // Clock input
        val clock = Cell(leftX, bottomY, PinType.W, "")
        clock.clock = true
        posts[0] = clock

        // Reset input
        posts[1] = Cell(leftX, topY, PinType.W, "R")

        // Outputs Q3 (MSB) to Q0 (LSB)
        val q3 = Cell(rightX, bottomY, PinType.E, "Q3")
        q3.setOutput(true)
        posts[2] = q3

        val q2 = Cell(rightX, y + 32, PinType.E, "Q2")
        q2.setOutput(true)
        posts[3] = q2

        val q1 = Cell(rightX, y - 32, PinType.E, "Q1")
        q1.setOutput(true)
        posts[4] = q1

        val q0 = Cell(rightX, topY, PinType.E, "Q0")
        q0.setOutput(true)
        posts[5] = q0

        // U/D is added last, at post 6, so outputs keep posts 2 to 5; execute depends on these
        // indices.
        posts[6] = Cell(leftX, y - 32, PinType.W, "U/D")
    }

    override fun execute() {
        // Rising edge on Clock
        if (getPost(0).state && !lastClock) {
            // U/D high steps down by one, low steps up by one.
            val upDown = if (getPost(6).state) -1 else 1
            // Get current value from Q0 to Q3
            var count = 0
            // Q0 is at post 5 and Q3 at post 2, so bit i is read from post 5 - i.
            for (i in 0 until 4) {
                if (getPost(5 - i).state) {
                    count = count or (1 shl i)
                }
            }
            // Add or subtract
            count += upDown
            // Write back
            for (i in 0 until 4) {
                // Only the low four bits are written back, so the count wraps: 15 + 1 = 16 gives
                // 0000, and 0 - 1 = -1 gives 1111.
                getPost(5 - i).state = (count and (1 shl i)) != 0
            }
        }

        // Asynchronous clear directly affects the outputs
        if (getPost(1).state) {
            // Runs after the clock step, so a held Reset overrides a count made in the same call.
            for (i in 0 until 4) {
                getPost(i + 2).state = false
            }
        }

        // Updated even while Reset is held, so a rising edge during reset is used up and does not
        // count after release.
        lastClock = getPost(0).state
    }

    override val postCount: Int
        get() = 7

    override fun reset() {
        super.reset()
        // With lastClock false, a clock already high at the first execute reads as a rising edge.
        lastClock = false
    }
}
