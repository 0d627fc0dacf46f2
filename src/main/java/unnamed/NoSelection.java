package unnamed;

import kotlin.Pair;

/** The empty selection rectangle: both corners at zero. */
public final class NoSelection {
    public static final Pair<Point, Point> EMPTY = new Pair<>(Point.ZERO, Point.ZERO);

    private NoSelection() {
    }
}
