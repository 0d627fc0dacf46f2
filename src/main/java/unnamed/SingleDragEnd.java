package unnamed;

import java.util.Map;

import kotlin.Pair;

/** End of a drag: the positions where it ended, matched against the SingleMoveEdit of its start. */
public final class SingleDragEnd extends SingleMoveEdit {
    public SingleDragEnd(CircuitComponent component, CircuitContext context, Map<CircuitComponent, Pair<Boolean, Boolean>> attached) {
        super(component, context, attached);
    }
}
