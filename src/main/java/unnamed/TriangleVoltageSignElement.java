package unnamed;

import com.calvadex.circuitsimulator.model.circuit.TriangleVoltageModel;

/**
 * A triangle-wave source: up, down and back to the middle.
 */
public final class TriangleVoltageSignElement extends VoltageSignComponent {
    private static final float[] SIGN = {-8.0F, 0.0F, -4.0F, 8.0F, 4.0F, -8.0F, 8.0F, 0.0F};

    public TriangleVoltageSignElement(TriangleVoltageModel model) {
        super(model);
    }

    @Override
    protected float[] signOffsets() {
        return SIGN;
    }
}
