package unnamed;

import kotlin.Triple;

/** A component picked in the palette: (icon, model class, name); immediate when it is known to be available. */
public final class ComponentSelection {
    public final Triple component;
    public final boolean immediate;

    public ComponentSelection(Triple component, boolean immediate) {
        this.component = component;
        this.immediate = immediate;
    }
}
