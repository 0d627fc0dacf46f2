package unnamed;

import com.calvadex.circuitsimulator.model.circuit.digital74xx.BaseDigitalIcModel;

/**
 * A 74xx or 4000-series logic IC (every IcXxxxModel shares this element through getModelClass()): the box around its pins, named by its type.
 */
public final class DigitalIcElement extends FittedChipElement {
    public DigitalIcElement(BaseDigitalIcModel model) {
        super(model);
    }
}
