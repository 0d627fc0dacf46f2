package unnamed;

import com.calvadex.circuitsimulator.model.circuit.PMosfetModel;

/**
 * The P-type variant: MosfetElement picks the mirrored layout from the model's component type.
 */
public final class PMosfetElement extends MosfetElement {
    public PMosfetElement(PMosfetModel model) {
        super(model);
    }
}
