package unnamed;

import com.calvadex.circuitsimulator.model.circuit.TFlipFlopModel;

/**
 * A T flip-flop: the box around its pins; the clock pin gets the chevron.
 */
public final class TFlipFlopElement extends FittedChipElement {
    public TFlipFlopElement(TFlipFlopModel model) {
        super(model);
    }
}
