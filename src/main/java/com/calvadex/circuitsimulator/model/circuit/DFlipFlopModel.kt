package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.DFlipFlopLatch
import unnamed.CompassDirection as PinType

/**
 * DFlipFlopModel - D-type edge-triggered flip-flop
 *
 * Terminals:
 * - D (Data)
 * - Clk (Clock)
 * - S (Set)
 * - R (Reset)
 * - Q (Output)
 * - Not Q (Inverted output)
 */
class DFlipFlopModel : BaseChipModel {

    /** Latch holding the flip-flop state. */
    val latch = DFlipFlopLatch()

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    /**
     * Only Q is restored from data; Not Q is forced to its complement.
     */
    constructor(data: ModelJson) : super(data) {
        // Not Q state is the complement of Q
        getPost(2).state = !getPost(1).state
    }

    /**
     * One voltage source each for Q and Not Q.
     */
    override fun getVoltageSourceCount(): Int = 2

    override val componentType: ComponentType
        get() = ComponentType.D_FLIP_FLOP

    /**
     * Input pins: D, clock, S on the left; R on the right
     * Output pins: Q and Not Q on the right
     */
    override fun createPosts(x: Int, y: Int) {
        // Post indices are fixed: D 0, Q 1, Not Q 2, Clk 3, R 4, S 5; execute reads them by
        // number.
        val leftX = x - 96
        val rightX = x + 96

        // D input
        val dataY = y + 64
        posts[0] = Cell(leftX, dataY, PinType.W, "D")

        // Q output
        val q = Cell(rightX, dataY, PinType.E, "Q")
        q.setOutput(true)
        posts[1] = q

        // Not Q output
        val notQ = Cell(rightX, y, PinType.E, "_\nQ")
        notQ.setOutput(true)
        posts[2] = notQ

        // Clock pin - flagged as clock type
        val clockY = y - 64
        val clock = Cell(leftX, clockY, PinType.W, "")
        clock.clock = true
        posts[3] = clock

        // Asynchronous reset
        posts[4] = Cell(rightX, clockY, PinType.E, "R")

        // Asynchronous set
        posts[5] = Cell(leftX, y, PinType.W, "S")
    }

    /**
     * Computes new Q and Not Q values using the latch.
     */
    override fun execute() {
        val clk = getPost(3).state
        val d = getPost(0).state
        val s = getPost(5).state
        val r = getPost(4).state

        // Clock edge state lives in the latch (previousClock), not in this model.
        latch.sample(clk, d, s, r)

        // Q and Not Q are always written as complements of the same latch output.
        getPost(1).state = latch.output
        getPost(2).state = !latch.output
    }

    override val postCount: Int
        get() = 6

    override fun reset() {
        super.reset()

        // The latch is cleared so Q starts low after reset.
        latch.previousClock = false
        latch.output = false
        // Not Q starts high, so its voltage and state are both set to match.
        getPost(2).voltage = 5.0
        getPost(2).state = !latch.output
    }
}
