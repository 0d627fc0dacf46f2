package unnamed;

import com.calvadex.circuitsimulator.model.circuit.MonostableMultivibratorModel;

/**
 * A monostable multivibrator: the box around the trigger input, Q and inverted Q.
 */
public final class MonostableMultivibratorElement extends FittedChipElement {
    public MonostableMultivibratorElement(MonostableMultivibratorModel model) {
        super(model);
    }
}
