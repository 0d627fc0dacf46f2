package unnamed;

/**
 * 4028 BCD-to-decimal decoder: the output numbered by D C B A (A = 1, B = 2, C = 4, D = 8) is
 * high and the others low; the codes 10 to 15 leave every output low.
 */
public final class DecoderRule extends BaseStep {
    /** Cell index of Q0 to Q9 in the 4028 pin layout. */
    private static final int[] OUTPUTS = {2, 13, 1, 14, 0, 5, 6, 3, 8, 4};

    public DecoderRule() {
        super((byte) 0);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(15, 7, c)) {
            return;
        }
        int value = BaseStep.packBits(9, 12, 11, 10, c);
        for (int i = 0; i < OUTPUTS.length; i++) {
            c[OUTPUTS[i]].state = i == value;
        }
    }
}
