/*
 * Holds the one component an interaction has selected.
 */
package unnamed;

public final class SingleSelection extends Interaction {
    public final CircuitComponent component;

    public SingleSelection(CircuitComponent component) {
        this.component = component;
    }
}
