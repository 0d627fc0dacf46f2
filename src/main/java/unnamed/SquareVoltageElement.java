/*
 * Gives VoltageSignComponent a fixed outline to draw as the source's sign.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.SquareVoltageModel;

/**
 * A square-wave source: one period, low then high.
 */
public final class SquareVoltageElement extends VoltageSignComponent {
    /**
     * Read as x,y pairs, the points run along y -6, rise at x 0 and end along y 6.
     */
    private static final float[] SIGN = {-10.0F, -6.0F, 0.0F, -6.0F, 0.0F, 6.0F, 10.0F, 6.0F};

    public SquareVoltageElement(SquareVoltageModel model) {
        super(model);
    }

    @Override
    protected float[] signOffsets() {
        return SIGN;
    }
}
