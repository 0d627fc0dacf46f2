package unnamed;

public abstract class BaseStep
{
  public final byte type;
  public boolean enabled;
  public double ref;
  
  public double diff;

  public BaseStep(final byte _type)
  {
    super();
    type = _type;
    return;
  }
  
  // Packs the flags of four cells into bits 0..3
  public static int packBits(final int firstIndex, final int secondIndex, final int thirdIndex, final int fourthIndex, final unnamed.Cell[] cells)
  {
    return (cells[fourthIndex].active ? 1 : 0) << 3 | (cells[thirdIndex].active ? 1 : 0) << 2 | (cells[secondIndex].active ? 1 : 0) << 1 | (cells[firstIndex].active ? 1 : 0);
  }
  
  // Restores the flags of four cells from bits 0..3
  public static void unpackBits(final int bits, final int firstIndex, final int secondIndex, final int thirdIndex, final int fourthIndex, final unnamed.Cell[] cells)
  {
    cells[firstIndex].active = (bits & 0x1) != 0;
    cells[secondIndex].active = (bits & 0x2) != 0;
    cells[thirdIndex].active = (bits & 0x4) != 0;
    cells[fourthIndex].active = (bits & 0x8) != 0;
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
    double limit = cells[baseIndex].value;
    ref = limit;
    diff = cells[index].value - limit;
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
        cell.active = false;
      }
    }
    return true;
  }
  
  public abstract void update(final unnamed.Cell[] cells);
}
