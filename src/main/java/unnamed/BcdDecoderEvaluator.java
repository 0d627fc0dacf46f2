package unnamed;

/**
 * 7442 BCD-to-decimal decoder with active-low outputs: the output numbered by D C B A (A = 1,
 * B = 2, C = 4, D = 8) is low and the others high; the codes 10 to 15 leave every output high.
 * Q0-Q6 are cells 0-6 and Q7-Q9 cells 8-10.
 */
public final class BcdDecoderEvaluator extends BaseStep {
    public BcdDecoderEvaluator() {
        super((byte) 1);
    }

    @Override
    public final void update(Cell[] c) {
        if (checkThreshold(15, 7, c)) {
            return;
        }
        int value = BaseStep.packBits(14, 13, 12, 11, c);
        for (int i = 0; i < 10; i++) {
            c[i < 7 ? i : i + 1].state = i != value;
        }
    }
}
