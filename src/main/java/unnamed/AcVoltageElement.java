package unnamed;

import com.calvadex.circuitsimulator.model.circuit.AcVoltageModel;

/**
 * An AC source: one period of a sine, 16 wide and 8 high each way.
 */
public final class AcVoltageElement extends VoltageSignComponent {
    private static final float[] SIGN = {-8.0F, 0.0F, -6.0F, 5.7F, -4.0F, 8.0F, -2.0F, 5.7F, 0.0F, 0.0F, 2.0F, -5.7F, 4.0F, -8.0F, 6.0F, -5.7F, 8.0F, 0.0F};

    public AcVoltageElement(AcVoltageModel model) {
        super(model);
    }

    @Override
    protected float[] signOffsets() {
        return SIGN;
    }
}
