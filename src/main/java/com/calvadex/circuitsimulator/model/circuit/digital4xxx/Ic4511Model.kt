/*
 * Describes a 16-pin digital IC part. pinCount is raised to 16 so that createPins can fill indices
 * 0 through 15, and createEvaluator hands the base class a CircuitRule. Pins form two columns of
 * eight, 32 units apart, from y + 96 to y - 128. Every right-column pin except VDD is flagged as
 * an output; all left-column pins keep the Cell default.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.CircuitRule
import unnamed.Cell
import unnamed.CompassDirection as PinSide

class Ic4511Model : BaseDigitalIcModel {

  constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

  constructor(json: ModelJson) : super(json)

  override val componentType: ComponentType get() = ComponentType.IC_4511

  /**
   * createPins writes up to index 15, so this value and that method have to change together.
   */
  override val pinCount: Int get() = 16

  /**
   * Each call builds a new CircuitRule; the value 17 is passed as a Byte.
   */
  override fun createEvaluator(): BaseStep = CircuitRule(17.toByte())

  override fun createPins(x: Int, y: Int) {
    val lx = x - 96
    val rx = x + 96
    val wSide = PinSide.W
    val eSide = PinSide.E
    val y96 = y + 96
    val y64 = y + 64
    val y32 = y + 32
    val y0 = y
    val yN32 = y - 32
    val yN64 = y - 64
    val yN96 = y - 96
    // This extra row is one 32-unit step below yN96 and gives each column eight pins. The block
    // therefore spans y - 128 to y + 96 and is not centred on y.
    val yN128 = y - 128

    // Left column
    pins[0] = Cell(lx, y96, wSide, "1D")
    pins[1] = Cell(lx, y64, wSide, "2D")
    pins[2] = Cell(lx, y32, wSide, "LT")
    pins[3] = Cell(lx, y0, wSide, "BL")
    pins[4] = Cell(lx, yN32, wSide, "LE")
    pins[5] = Cell(lx, yN64, wSide, "3D")
    pins[6] = Cell(lx, yN96, wSide, "0D")
    pins[7] = Cell(lx, yN128, wSide, "VSS")

    // Right column
    pins[8] = Cell(rx, yN128, eSide, "E").apply { isOutput = true }
    // Right indices climb from y - 128 to y + 96. So E (index 8) is level with VSS (index 7), and
    // VDD (index 15) is level with 1D (index 0).
    pins[9] = Cell(rx, yN96, eSide, "D").apply { isOutput = true }
    pins[10] = Cell(rx, yN64, eSide, "C").apply { isOutput = true }
    pins[11] = Cell(rx, yN32, eSide, "B").apply { isOutput = true }
    pins[12] = Cell(rx, y0, eSide, "A").apply { isOutput = true }
    pins[13] = Cell(rx, y32, eSide, "G").apply { isOutput = true }
    pins[14] = Cell(rx, y64, eSide, "F").apply { isOutput = true }
    pins[15] = Cell(rx, y96, eSide, "VDD")
  }
}
