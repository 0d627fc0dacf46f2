package unnamed;

import com.calvadex.circuitsimulator.model.circuit.PnpDarlingtonModel;

/**
 * The P-type variant: DarlingtonElement picks the mirrored layout from the model's component type.
 */
public final class PnpDarlingtonElement extends DarlingtonElement {
    public PnpDarlingtonElement(PnpDarlingtonModel model) {
        super(model);
    }
}
