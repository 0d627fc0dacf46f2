/*
 * Describes a 16-pin digital IC part built from the same pin table as Ic4518Model, but its
 * CounterStep gets the byte 1. The constructors forward to BaseDigitalIcModel, and createPins
 * fills indices 0 to 15. Each column holds a clock, an enable, four outputs and a reset, and each
 * ends in a supply pin.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.CounterStep
import unnamed.CompassDirection as PinSide

class Ic4520Model : BaseDigitalIcModel {

  constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

  constructor(json: ModelJson) : super(json)

  override val componentType: ComponentType get() = ComponentType.IC_4520

  override val pinCount: Int get() = 16

  /**
   * This byte and componentType are the only values that set this class apart from Ic4518Model.
   * The pin layout below is identical.
   */
  override fun createEvaluator(): BaseStep = CounterStep(1.toByte())

  /**
   * Worked corners: index 0 sits at (x - 96, y + 96), index 7 at (x - 96, y - 128), index 8 at (x
   * + 96, y - 128) and index 15 at (x + 96, y + 96). Indices run down the left column and back up
   * the right, ending level with index 0.
   */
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
    val yN128 = y - 128

    // Left column
    pins[0] = Cell(lx, y96, wSide, "CLK A")
    pins[1] = Cell(lx, y64, wSide, "EN A")
    // Only the eight Q pins are flagged as outputs. Clock, enable, reset and supply pins keep the
    // Cell default.
    pins[2] = Cell(lx, y32, wSide, "Q1A").apply { isOutput = true }
    pins[3] = Cell(lx, y0, wSide, "Q2A").apply { isOutput = true }
    pins[4] = Cell(lx, yN32, wSide, "Q3A").apply { isOutput = true }
    pins[5] = Cell(lx, yN64, wSide, "Q4A").apply { isOutput = true }
    pins[6] = Cell(lx, yN96, wSide, "RST A")
    pins[7] = Cell(lx, yN128, wSide, "VSS")

    // Right column
    pins[8] = Cell(rx, yN128, eSide, "CLK B")
    pins[9] = Cell(rx, yN96, eSide, "EN B")
    pins[10] = Cell(rx, yN64, eSide, "Q1B").apply { isOutput = true }
    pins[11] = Cell(rx, yN32, eSide, "Q2B").apply { isOutput = true }
    pins[12] = Cell(rx, y0, eSide, "Q3B").apply { isOutput = true }
    pins[13] = Cell(rx, y32, eSide, "Q4B").apply { isOutput = true }
    pins[14] = Cell(rx, y64, eSide, "RST B")
    pins[15] = Cell(rx, y96, eSide, "VDD")
  }
}
