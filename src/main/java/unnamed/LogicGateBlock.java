package unnamed;

/**
 * 4043: four set-reset latches with three-state outputs. S high sets a latch, R high resets it,
 * S winning when both are high. While EN is low the Q cells stop being outputs (open circuit);
 * a change of EN sets shouldUpdate so the model recounts its outputs.
 */
public final class LogicGateBlock extends BaseStep {
    // Per latch: S, R and Q cell indices in the 4043 pin layout.
    private static final int[] SET = {3, 5, 11, 13};
    private static final int[] RESET = {2, 6, 10, 14};
    private static final int[] OUTPUTS = {1, 8, 9, 0};
    private final boolean[] latched = new boolean[4];

    public LogicGateBlock() {
        super((byte) 0);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(15, 7, c)) {
            return;
        }
        boolean enabled = c[4].state;
        for (int i = 0; i < OUTPUTS.length; i++) {
            if (c[SET[i]].state) {
                latched[i] = true;
            } else if (c[RESET[i]].state) {
                latched[i] = false;
            }
            Cell q = c[OUTPUTS[i]];
            q.state = latched[i];
            if (q.isOutput != enabled) {
                q.isOutput = enabled;
                shouldUpdate = true;
            }
        }
    }

    @Override
    public final void reset() {
        for (int i = 0; i < latched.length; i++) {
            latched[i] = false;
        }
    }
}
