/*
 * A gated D latch on four chip posts. execute copies D into Q while E reads high and leaves Q
 * alone otherwise, then always sets Not Q to the opposite of Q. The new-part constructor and reset
 * set Not Q high, so the outputs start complementary with Q low.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/** Gated D latch: Q follows D while E is high and holds when E is low. Pins: D 0, E 1, Q 2, Not Q 3. */
class LatchModel : BaseChipModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip) {
        getPost(3).state = true
    }
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.LATCH
    override fun terminalCount(): Int = 4

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y + 32, PinType.W, "D")
        posts[1] = Cell(x - 96, y - 32, PinType.W, "E")
        posts[2] = Cell(x + 96, y + 32, PinType.E, "Q").apply { isOutput = true }
        posts[3] = Cell(x + 96, y - 32, PinType.E, "_\nQ").apply { isOutput = true }
    }

    override fun execute() {
        // Q holds its last value while E is low. For example, D high with E high sets Q high, and
        // Q stays high after E falls, even if D then drops.
        if (getPost(1).state) getPost(2).state = getPost(0).state
        getPost(3).state = !getPost(2).state
    }

    override fun reset() {
        super.reset()
        getPost(3).state = true
    }
}
