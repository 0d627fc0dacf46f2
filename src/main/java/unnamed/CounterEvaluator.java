package unnamed;

/**
 * 7493 4-bit ripple counter: QA toggles on each falling edge of INA, and QB to QD count the
 * falling edges of INB (0 to 7). R01 and R02 both high clear all four. VCC is cell 4 and GND
 * cell 9; QA 11, QB 8, QC 7, QD 10.
 */
public final class CounterEvaluator extends BaseStep {
    private boolean previousA;
    private boolean previousB;
    private boolean qa;
    private int countB;

    public CounterEvaluator() {
        super((byte) 1);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(4, 9, c)) {
            return;
        }
        boolean inA = c[13].state;
        boolean inB = c[0].state;
        if (c[1].state && c[2].state) {
            qa = false;
            countB = 0;
        } else {
            if (!inA && previousA) {
                qa = !qa;
            }
            if (!inB && previousB) {
                countB = (countB + 1) & 7;
            }
        }
        previousA = inA;
        previousB = inB;
        c[11].state = qa;
        c[8].state = (countB & 1) != 0;
        c[7].state = (countB & 2) != 0;
        c[10].state = (countB & 4) != 0;
    }

    @Override
    public final void reset() {
        previousA = previousB = qa = false;
        countB = 0;
    }
}
