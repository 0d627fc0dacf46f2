package unnamed;

import com.calvadex.circuitsimulator.model.circuit.JKFlipFlopModel;

/**
 * A JK flip-flop: the box around its pins; the clock pin gets the chevron.
 */
public final class JKFlipFlopElement extends FittedChipElement {
    public JKFlipFlopElement(JKFlipFlopModel model) {
        super(model);
    }
}
