package unnamed;

import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

/** A terminal on a node: the model and the terminal's index in it. */
public final class Stamp {
    public int index;
    public BaseCircuitModel element;
}
