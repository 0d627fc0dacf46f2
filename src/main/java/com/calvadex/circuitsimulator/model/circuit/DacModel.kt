/*
 * Converts four digital inputs into one analog output voltage by driving a voltage source on the
 * output pin. Each solve, stampRightSide reads D0 to D3 as bits, with D0 as the least significant,
 * and scales the V+ pin voltage by that 4-bit value over 15.
 */
package com.calvadex.circuitsimulator.model.circuit

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import unnamed.Cell
import unnamed.CompassDirection as PinType

class DacModel : BaseChipModel {

    constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

    override fun getVoltageSourceCount(): Int {
        return 1
    }

    override val componentType: ComponentType
        get() = ComponentType.DAC

    override fun createPosts(x: Int, y: Int) {
        posts[0] = Cell(x - 96, y - 96, PinType.W, "D0")
        posts[1] = Cell(x - 96, y - 32, PinType.W, "D1")
        posts[2] = Cell(x - 96, y + 32, PinType.W, "D2")
        posts[3] = Cell(x - 96, y + 96, PinType.W, "D3")
        val output = Cell(x + 96, y + 96, PinType.E, "O")
        output.setOutput(true)
        posts[4] = output
        posts[5] = Cell(x + 96, y - 96, PinType.E, "V+")
    }

    override fun stampRightSide() {
        // Inputs above 2.5 V count as logic 1
        var vi = 0
        // Example: D0 and D2 above 2.5 V give vi = 1 + 4 = 5. With V+ at 5 V the output is 5 * 5 /
        // 15 ≈ 1.67 V. All four inputs high give 15/15 of V+.
        for (i in 0..3) {
            if (posts[i].voltage > 2.5) {
                vi = vi or (1 shl i)
            }
        }

        // Output scales the V+ voltage by the 4-bit input value
        val vx = vi.toDouble() * posts[5].voltage / 15.0
        getNode(4)
        solver.updateVoltageSource(posts[4].voltageSourceIndex, vx)
    }

    override val postCount: Int
        get() = 6

    constructor(data: ModelJson) : super(data)
}
