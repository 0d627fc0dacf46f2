/*
 * Each update records cell voltages, each paired with cell 13's voltage, into eight Interval
 * fields and turns the results into four output states. The Interval objects are fields, so
 * whatever they keep persists across update calls. The cells array must reach index 13.
 */
package unnamed;

/**
 * Flags cells 2, 3, 9 and 10 when either of their paired cells fails its interval check against
 * cell 13.
 */
public final class PairwiseEvaluator extends BaseStep {

  public final Interval pairOneLeft = new Interval();
  public final Interval pairOneRight = new Interval();
  public final Interval pairTwoLeft = new Interval();
  public final Interval pairTwoRight = new Interval();
  public final Interval pairThreeLeft = new Interval();
  public final Interval pairThreeRight = new Interval();
  public final Interval pairFourLeft = new Interval();
  public final Interval pairFourRight = new Interval();

  public PairwiseEvaluator() {
    super((byte) 0);
  }

  @Override
  public final void update(Cell[] cells) {

    // When checkThreshold returns true, update returns before recording anything, so all four
    // output states keep their previous values.
    if(checkThreshold(13, 6, cells)) {
      return;
    }

    // Pair one reads cells 0 and 1, and pairs two to four read cells 4 and 5, 7 and 8, and 11 and
    // 12. For example, if cell 0's interval is in range but cell 1's is not, cell 2's state
    // becomes true.
    pairOneLeft.record(cells[0].voltage, cells[13].voltage);
    pairOneRight.record(cells[1].voltage, cells[13].voltage);
    cells[2].state = !pairOneLeft.inRange || !pairOneRight.inRange;

    pairTwoLeft.record(cells[4].voltage, cells[13].voltage);
    pairTwoRight.record(cells[5].voltage, cells[13].voltage);
    cells[3].state = !pairTwoLeft.inRange || !pairTwoRight.inRange;

    pairThreeLeft.record(cells[7].voltage, cells[13].voltage);
    pairThreeRight.record(cells[8].voltage, cells[13].voltage);
    cells[9].state = !pairThreeLeft.inRange || !pairThreeRight.inRange;

    pairFourLeft.record(cells[11].voltage, cells[13].voltage);
    pairFourRight.record(cells[12].voltage, cells[13].voltage);
    cells[10].state = !pairFourLeft.inRange || !pairFourRight.inRange;
  }
}
