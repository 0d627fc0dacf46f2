/*
 * An interaction holding selected components; it keeps the caller's list itself, not a copy.
 */
package unnamed;

import java.util.ArrayList;

public final class MultiSelection extends Interaction {
    public final ArrayList<CircuitComponent> items;

    public MultiSelection(ArrayList<CircuitComponent> items) {
        this.items = items;
    }
}
