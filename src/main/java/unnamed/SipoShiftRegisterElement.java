package unnamed;

import com.calvadex.circuitsimulator.model.circuit.SipoShiftRegisterModel;

/**
 * A serial-in parallel-out shift register: the box around its pins.
 */
public final class SipoShiftRegisterElement extends FittedChipElement {
    public SipoShiftRegisterElement(SipoShiftRegisterModel model) {
        super(model);
    }
}
