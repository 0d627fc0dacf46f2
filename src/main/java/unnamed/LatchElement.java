package unnamed;

import com.calvadex.circuitsimulator.model.circuit.LatchModel;

/**
 * A latch: the box around its pins.
 */
public final class LatchElement extends FittedChipElement {
    public LatchElement(LatchModel model) {
        super(model);
    }
}
