package unnamed;

import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

/**
 * A voltage source of a composite model: which inner model owns it (pinIndex is its number there)
 * and, in state, the circuit-wide number the solver gave it.
 */
public final class PinBinding {
    public final int pinIndex;
    public final BaseCircuitModel element;
    public int state;

    public PinBinding(int pinIndex, BaseCircuitModel element) {
        this.pinIndex = pinIndex;
        this.element = element;
    }
}
