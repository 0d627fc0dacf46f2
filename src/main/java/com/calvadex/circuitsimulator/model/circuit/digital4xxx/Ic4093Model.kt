/*
 * Describes one digital IC part for the circuit model. It reports its component type, supplies a
 * PairwiseEvaluator as its step logic and places its pins around the point (x, y). Both
 * constructors only forward to BaseDigitalIcModel, which decides when createPins and
 * createEvaluator are called.
 */
package com.calvadex.circuitsimulator.model.circuit.digital4xxx

import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel
import unnamed.BaseStep
import unnamed.Cell
import unnamed.PairwiseEvaluator
import unnamed.CompassDirection as PinSide

class Ic4093Model : BaseDigitalIcModel {

  constructor(x: Int, y: Int, angle: Int, flip: Boolean) : super(x, y, angle, flip)

  constructor(json: ModelJson) : super(json)

  override val componentType: ComponentType get() = ComponentType.IC_4093

  /**
   * Returns a new PairwiseEvaluator on every call rather than a cached one.
   */
  override fun createEvaluator(): BaseStep = PairwiseEvaluator()

  /**
   * pinCount is not overridden here, so the base value applies. This method writes indices 0
   * through 13, with pins 32 units apart, the left column at x - 96 and the right at x + 96.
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

    // Left column
    pins[0] = Cell(lx, y96, wSide, "A1")
    pins[1] = Cell(lx, y64, wSide, "B1")
    pins[2] = Cell(lx, y32, wSide, "Q1").apply { isOutput = true }
    pins[3] = Cell(lx, y0, wSide, "Q2").apply { isOutput = true }
    pins[4] = Cell(lx, yN32, wSide, "A2")
    pins[5] = Cell(lx, yN64, wSide, "B2")
    pins[6] = Cell(lx, yN96, wSide, "VSS")

    // Right column
    pins[7] = Cell(rx, yN96, eSide, "A3")
    // Right indices climb from y - 96 back to y + 96. So A3 (index 7) sits level with VSS (index
    // 6), and VDD (index 13) sits level with A1 (index 0).
    pins[8] = Cell(rx, yN64, eSide, "B3")
    pins[9] = Cell(rx, yN32, eSide, "Q3").apply { isOutput = true }
    pins[10] = Cell(rx, y0, eSide, "Q4").apply { isOutput = true }
    pins[11] = Cell(rx, y32, eSide, "A4")
    pins[12] = Cell(rx, y64, eSide, "B4")
    pins[13] = Cell(rx, y96, eSide, "VDD")
  }
}
