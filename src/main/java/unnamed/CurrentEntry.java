package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a wire's or net label's current is found: the sum of the currents the members (the models
 * with a terminal at the start point) draw at that point; reversed wires start at terminal 1.
 */
public final class CurrentEntry {
    public final Model element;
    public final boolean reversed;
    public final List members = new ArrayList();

    public CurrentEntry(Model element, boolean reversed) {
        this.element = element;
        this.reversed = reversed;
    }
}
