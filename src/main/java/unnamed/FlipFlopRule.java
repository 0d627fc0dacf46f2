package unnamed;

/**
 * Dual flip-flops on the rising clock edge, picked by mode: 0 the 4013 (D type), 1 the 4027 (JK
 * type). SET and RESET act at once, whatever the clock; both high drive Q and its inverse high.
 */
public final class FlipFlopRule extends BaseStep {
    public final byte mode;
    /** Stored Q of each half. */
    private final boolean[] q = new boolean[2];
    /** Clock level seen by the previous update, per half. */
    private final boolean[] clock = new boolean[2];

    public FlipFlopRule(byte mode) {
        super((byte) 0);
        this.mode = mode;
    }

    // k < 0 marks a D flip-flop, whose data input is j.
    private void half(Cell[] c, int n, int clk, int set, int rst, int j, int k, int qOut, int notQOut) {
        boolean rising = c[clk].state && !clock[n];
        clock[n] = c[clk].state;
        if (rising) {
            q[n] = k < 0 ? c[j].state : c[j].state && !q[n] || !c[k].state && q[n];
        }
        if (c[set].state) {
            q[n] = true;
        } else if (c[rst].state) {
            q[n] = false;
        }
        c[qOut].state = q[n];
        c[notQOut].state = !q[n] || c[rst].state;
    }

    @Override
    public final void update(Cell[] c) {
        switch (mode) {
            case 0:
                if (checkThreshold(13, 6, c)) {
                    return;
                }
                half(c, 0, 2, 5, 3, 4, -1, 0, 1);
                half(c, 1, 10, 7, 9, 8, -1, 12, 11);
                break;
            default:
                if (checkThreshold(15, 7, c)) {
                    return;
                }
                half(c, 0, 12, 8, 11, 9, 10, 14, 13);
                half(c, 1, 2, 6, 3, 5, 4, 0, 1);
                break;
        }
    }

    @Override
    public final void reset() {
        q[0] = q[1] = false;
        clock[0] = clock[1] = false;
    }
}
