package unnamed;

import com.calvadex.circuitsimulator.model.circuit.HumiditySensorModel;

/**
 * The humidity sensor as a source: a box with its output.
 */
public final class HumiditySensorElement extends FittedChipElement {
    public HumiditySensorElement(HumiditySensorModel model) {
        super(model);
    }
}
