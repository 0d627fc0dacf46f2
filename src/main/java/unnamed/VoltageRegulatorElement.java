package unnamed;

import com.calvadex.circuitsimulator.model.circuit.VoltageRegulatorModel;

/**
 * A 78xx regulator: the box between IN, OUT and GND.
 */
public final class VoltageRegulatorElement extends FittedChipElement {
    public VoltageRegulatorElement(VoltageRegulatorModel model) {
        super(model);
    }
}
