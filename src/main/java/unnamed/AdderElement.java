package unnamed;

import com.calvadex.circuitsimulator.model.circuit.AdderModel;

/**
 * An adder: the box around its pins.
 */
public final class AdderElement extends FittedChipElement {
    public AdderElement(AdderModel model) {
        super(model);
    }
}
