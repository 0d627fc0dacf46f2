package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** End of a group drag, matched against the MultiMoveEdit of its start. */
public final class MultiDragEnd extends MultiMoveEdit {
    public MultiDragEnd(List<CircuitComponent> items, CircuitContext context, Map<CircuitComponent, Pair<Boolean, Boolean>> attached) {
        super(items, context, attached);
    }
}
