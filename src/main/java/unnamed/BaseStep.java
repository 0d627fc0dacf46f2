package unnamed;

public abstract class BaseStep
{
  public final byte type;
  public boolean enabled;
  public double ref;
  
  public double diff;

  /**
   * Set by update when it changed what the circuit must stamp anew (which cells are outputs, or
   * the switch states of an analog switch); the model then recounts its outputs and re-analyses.
   */
  public boolean shouldUpdate;

  public BaseStep(final byte _type)
  {
    super();
    type = _type;
    return;
  }
  
  // Packs the logic levels of four cells into bits 0..3
  public static int packBits(final int firstIndex, final int secondIndex, final int thirdIndex, final int fourthIndex, final unnamed.Cell[] cells)
  {
    return (cells[fourthIndex].state ? 1 : 0) << 3 | (cells[thirdIndex].state ? 1 : 0) << 2 | (cells[secondIndex].state ? 1 : 0) << 1 | (cells[firstIndex].state ? 1 : 0);
  }
  
  // Restores the logic levels of four cells from bits 0..3
  public static void unpackBits(final int bits, final int firstIndex, final int secondIndex, final int thirdIndex, final int fourthIndex, final unnamed.Cell[] cells)
  {
    cells[firstIndex].state = (bits & 0x1) != 0;
    cells[secondIndex].state = (bits & 0x2) != 0;
    cells[thirdIndex].state = (bits & 0x4) != 0;
    cells[fourthIndex].state = (bits & 0x8) != 0;
    return;
  }
  
  /**
   * Uses the diff left by the last checkThreshold call; type 0 caps it at 18.0, and every other
   * type returns 5.0.
   */
  public final double getLimit()
  {
    switch (type) {
      case 0:
        return java.lang.Math.min(18.0, diff);
    }
    return 5.0;
  }
  
  public void reset()
  {
    return;
  }
  
  /**
   * Stores ref and diff before the test, so they are updated even when this returns false.
   */
  public final boolean checkThreshold(final int index, final int baseIndex, final Cell[] cells)
  {
    double limit = cells[baseIndex].voltage;
    ref = limit;
    diff = cells[index].voltage - limit;
    switch (type) {
      case 0:
        limit = 3.0;
        break;
      default:
        limit = 4.5;
    }
    // Type 0 fails at a gap of 3.0 or more, other types at 4.5; a failure leaves the cells
    // untouched.
    if (diff >= limit) {
      return false;
    }
    // Auto-reset cells are switched off only when the check passes.
    for (Cell cell : cells) {
      if (cell.autoReset) {
        cell.state = false;
      }
    }
    return true;
  }
  
  public abstract void update(final unnamed.Cell[] cells);
}
