package unnamed;

/**
 * Dual 4-bit counters, picked by mode: 0 the 4518 (decade, 0 to 9), 1 the 4520 (binary, 0 to 15).
 * Each half counts on the rising edge of CLK while EN is high, or on the falling edge of EN while
 * CLK is low; RST high clears it. Half A: CLK 0, EN 1, Q1-Q4 2-5, RST 6; half B: CLK 8, EN 9,
 * Q1-Q4 10-13, RST 14.
 */
public final class CounterStep extends BaseStep {
    public final byte mode;
    private final int[] count = new int[2];
    // Starts high: a half left idle (EN low) is then not counted once at the first update.
    private final boolean[] previousClock = {true, true};

    public CounterStep(byte mode) {
        super((byte) 0);
        this.mode = mode;
    }

    private void half(Cell[] c, int n, int first) {
        // CLK or not EN rises exactly on the two counting edges.
        boolean clock = c[first].state || !c[first + 1].state;
        if (c[first + 6].state) {
            count[n] = 0;
        } else if (clock && !previousClock[n]) {
            count[n] = (count[n] + 1) % (mode == 0 ? 10 : 16);
        }
        previousClock[n] = clock;
        BaseStep.unpackBits(count[n], first + 2, first + 3, first + 4, first + 5, c);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(15, 7, c)) {
            return;
        }
        half(c, 0, 0);
        half(c, 1, 8);
    }

    @Override
    public final void reset() {
        count[0] = count[1] = 0;
        previousClock[0] = previousClock[1] = true;
    }
}
