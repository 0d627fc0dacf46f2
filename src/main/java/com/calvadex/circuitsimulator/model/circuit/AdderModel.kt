package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

/** Full adder: S = A xor B xor Cin, Cout high when two or more inputs are. Pins: A 0, B 1, Cin 2, S 3, Cout 4. */
class AdderModel : BaseChipModel {
    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)
    constructor(json: ModelJson) : super(json)

    override fun componentType(): ComponentType = ComponentType.ADDER
    override fun terminalCount(): Int = 5

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y + 64, PinType.W, "A")
        posts[1] = Cell(x - 96, y, PinType.W, "B")
        posts[2] = Cell(x - 96, y - 64, PinType.W, "Cin")
        posts[3] = Cell(x + 96, y + 32, PinType.E, "S").apply { isOutput = true }
        posts[4] = Cell(x + 96, y - 32, PinType.E, "Cout").apply { isOutput = true }
    }

    override fun execute() {
        val sum = (0..2).count { getPost(it).state }
        getPost(3).state = sum % 2 == 1
        getPost(4).state = sum >= 2
    }
}
