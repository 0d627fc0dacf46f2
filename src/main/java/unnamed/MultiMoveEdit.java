package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * Positions at the start of a drag: the center of each dragged component, and apart from them the
 * wire ends attached to them (attached maps a wire to whether its terminal 0 and 1 follow the
 * drag), so a drag end, made with no wires, compares the centers alone. Each position is a pair of
 * the live point and a copy. Undo moves the components and wire ends back.
 */
public class MultiMoveEdit extends EditRecord {
    public final List<CircuitComponent> items;
    public final ArrayList<Pair<Point, Point>> positions = new ArrayList<>();
    public final ArrayList<Pair<Point, Point>> ends = new ArrayList<>();

    public MultiMoveEdit(List<CircuitComponent> items, CircuitContext context, Map<CircuitComponent, Pair<Boolean, Boolean>> attached) {
        super(items, context);
        this.items = new ArrayList<>(items);
        for (CircuitComponent component : items) {
            positions.add(new Pair<>(component.getModelCenter(), component.getModelCenter().copy()));
        }
        for (Map.Entry<CircuitComponent, Pair<Boolean, Boolean>> wire : attached.entrySet()) {
            for (int i = 0; i < 2; i++) {
                if (i == 0 ? wire.getValue().getFirst() : wire.getValue().getSecond()) {
                    Point end = wire.getKey().getModel().getTerminal(i).position;
                    ends.add(new Pair<>(end, end.copy()));
                }
            }
        }
    }

    @Override
    protected void undo() {
        for (int i = 0; i < items.size(); i++) {
            Point saved = positions.get(i).getSecond();
            items.get(i).move((int) saved.x, (int) saved.y);
        }
        for (Pair<Point, Point> end : ends) {
            end.getFirst().set(end.getSecond());
        }
    }
}
