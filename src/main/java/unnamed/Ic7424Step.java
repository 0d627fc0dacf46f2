package unnamed;

/**
 * 7424: four two-input NAND gates with Schmitt-trigger inputs, on the 7400 pin map (A, B, Y at
 * 0-2, 3-5, 8-9-7, 11-12-10; GND 6, VCC 13). Each input keeps its own hysteresis interval.
 */
public final class Ic7424Step extends BaseStep {
    private final Interval[] inputs = new Interval[8];
    private static final int[] PINS = {0, 1, 3, 4, 8, 9, 11, 12};
    private static final int[] OUTPUTS = {2, 5, 7, 10};

    public Ic7424Step() {
        super((byte) 1);
        for (int i = 0; i < inputs.length; i++) {
            inputs[i] = new Interval();
        }
    }

    @Override
    public final void update(Cell[] cells) {
        if (checkThreshold(13, 6, cells)) {
            return;
        }
        for (int i = 0; i < inputs.length; i++) {
            inputs[i].record(cells[PINS[i]].voltage - ref, diff);
        }
        for (int g = 0; g < OUTPUTS.length; g++) {
            cells[OUTPUTS[g]].state = !inputs[2 * g].inRange || !inputs[2 * g + 1].inRange;
        }
    }
}
