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

    // Returns before anything is recorded when checkThreshold(13, 6, cells) is true, so the flags
    // keep their earlier values.
    if(checkThreshold(13, 6, cells)) {
      return;
    }

    // Cell 13 is the reference for every pair, so cells needs at least 14 entries. Both records
    // run before a flag is computed, so each interval updates even when the other already fails.
    pairOneLeft.record(cells[0].value, cells[13].value);
    pairOneRight.record(cells[1].value, cells[13].value);
    cells[2].flagged = !pairOneLeft.inRange || !pairOneRight.inRange;

    pairTwoLeft.record(cells[4].value, cells[13].value);
    pairTwoRight.record(cells[5].value, cells[13].value);
    cells[3].flagged = !pairTwoLeft.inRange || !pairTwoRight.inRange;

    pairThreeLeft.record(cells[7].value, cells[13].value);
    pairThreeRight.record(cells[8].value, cells[13].value);
    cells[9].flagged = !pairThreeLeft.inRange || !pairThreeRight.inRange;

    pairFourLeft.record(cells[11].value, cells[13].value);
    pairFourRight.record(cells[12].value, cells[13].value);
    cells[10].flagged = !pairFourLeft.inRange || !pairFourRight.inRange;
  }
}
