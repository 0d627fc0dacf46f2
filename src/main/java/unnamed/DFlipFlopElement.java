package unnamed;

import com.calvadex.circuitsimulator.model.circuit.DFlipFlopModel;

/**
 * A D flip-flop: the box around D, S, clock (chevron), Q, inverted Q and R.
 */
public final class DFlipFlopElement extends FittedChipElement {
    public DFlipFlopElement(DFlipFlopModel model) {
        super(model);
    }
}
