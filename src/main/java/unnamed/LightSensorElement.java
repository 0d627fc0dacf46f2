package unnamed;

import com.calvadex.circuitsimulator.model.circuit.LightSensorModel;

/**
 * The phone's light sensor as a source: a box with its one output.
 */
public final class LightSensorElement extends FittedChipElement {
    public LightSensorElement(LightSensorModel model) {
        super(model);
    }
}
