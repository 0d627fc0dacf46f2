/*
 * Reuses MultiMoveEdit for one component by wrapping it in an immutable one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

public class SingleMoveEdit extends MultiMoveEdit {
    public SingleMoveEdit(CircuitComponent component, CircuitContext context, Map<CircuitComponent, Pair<Boolean, Boolean>> attached) {
        super(Collections.singletonList(component), context, attached);
    }
}
