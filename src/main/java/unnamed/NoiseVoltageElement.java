/*
 * Supplies a fixed offset table that VoltageSignComponent draws as the noise source's symbol.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.NoiseVoltageModel;

/**
 * A noise source: an irregular zigzag.
 */
public final class NoiseVoltageElement extends VoltageSignComponent {
    /**
     * Eighteen values: the even-indexed ones rise from -8 to 8 in steps of 2, and the odd-indexed
     * ones jump irregularly.
     */
    private static final float[] SIGN = {-8.0F, 0.0F, -6.0F, 6.0F, -4.0F, -4.0F, -2.0F, 8.0F, 0.0F, -7.0F, 2.0F, 5.0F, 4.0F, -8.0F, 6.0F, 4.0F, 8.0F, 0.0F};

    public NoiseVoltageElement(NoiseVoltageModel model) {
        super(model);
    }

    @Override
    protected float[] signOffsets() {
        return SIGN;
    }
}
