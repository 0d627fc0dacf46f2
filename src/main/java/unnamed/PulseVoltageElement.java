package unnamed;

import com.calvadex.circuitsimulator.model.circuit.PulseVoltageModel;

/**
 * A pulse source: a short high pulse between two low stretches.
 */
public final class PulseVoltageElement extends VoltageSignComponent {
    private static final float[] SIGN = {-10.0F, -6.0F, -3.0F, -6.0F, -3.0F, 6.0F, 3.0F, 6.0F, 3.0F, -6.0F, 10.0F, -6.0F};

    public PulseVoltageElement(PulseVoltageModel model) {
        super(model);
    }

    @Override
    protected float[] signOffsets() {
        return SIGN;
    }
}
