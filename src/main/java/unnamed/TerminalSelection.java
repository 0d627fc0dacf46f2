package unnamed;

import java.util.ArrayList;

/** A tapped terminal and every component that has a terminal at that point. */
public final class TerminalSelection extends Interaction {
    public final Terminal terminal;
    public final ArrayList<CircuitComponent> components;

    public TerminalSelection(Terminal terminal, ArrayList<CircuitComponent> components) {
        this.terminal = terminal;
        this.components = components;
    }
}
