package unnamed;

import com.calvadex.circuitsimulator.model.circuit.AdcModel;

/**
 * An analog-to-digital converter: the box around its input and bit outputs.
 */
public final class AdcElement extends FittedChipElement {
    public AdcElement(AdcModel model) {
        super(model);
    }
}
