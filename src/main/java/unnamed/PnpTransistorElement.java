package unnamed;

import com.calvadex.circuitsimulator.model.circuit.PnpTransistorModel;

/**
 * The P-type variant: TransistorView picks the mirrored layout from the model's component type.
 */
public final class PnpTransistorElement extends TransistorView {
    public PnpTransistorElement(PnpTransistorModel model) {
        super(model);
    }
}
