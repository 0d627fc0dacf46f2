package unnamed;

/**
 * State of the D flip-flop component: output takes D on a rising clock edge; S high sets it and
 * R high clears it at once, S winning when both are high.
 */
public final class DFlipFlopLatch {
    public boolean previousClock;
    public boolean output;

    public final void sample(boolean clock, boolean d, boolean s, boolean r) {
        if (clock && !previousClock) {
            output = d;
        }
        previousClock = clock;
        if (s) {
            output = true;
        } else if (r) {
            output = false;
        }
    }
}
