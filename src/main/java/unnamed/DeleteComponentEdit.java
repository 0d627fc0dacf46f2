/*
 * Undo record for one deleted component; undo wraps it in a one-element list so restore can
 * reinstate it.
 */
package unnamed;

import java.util.Collections;

public final class DeleteComponentEdit extends EditRecord {
    public final CircuitComponent component;

    public DeleteComponentEdit(CircuitComponent component, CircuitContext context) {
        super(component, context);
        this.component = component;
    }

    @Override
    protected void undo() {
        restore(Collections.singletonList(component));
    }
}
