package unnamed;

/**
 * 4017 decade counter with ten decoded outputs. It counts on the rising edge of CLK while CI
 * (clock inhibit) is low, or on the falling edge of CI while CLK is high; MR high returns it to
 * 0. CO is high for the counts 0 to 4. The byte is the BaseStep type (0, CMOS).
 */
public final class CounterRule extends BaseStep {
    /** Cell index of Q0 to Q9 in the 4017 pin layout. */
    private static final int[] OUTPUTS = {2, 1, 3, 6, 9, 0, 4, 5, 8, 10};
    private boolean previousClock;
    private int count;

    public CounterRule(byte type) {
        super(type);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(15, 7, c)) {
            return;
        }
        boolean clock = c[13].state && !c[12].state;
        if (c[14].state) {
            count = 0;
        } else if (clock && !previousClock) {
            count = (count + 1) % 10;
        }
        previousClock = clock;
        for (int i = 0; i < OUTPUTS.length; i++) {
            c[OUTPUTS[i]].state = i == count;
        }
        c[11].state = count < 5;
    }

    @Override
    public final void reset() {
        previousClock = false;
        count = 0;
    }
}
