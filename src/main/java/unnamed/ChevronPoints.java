/*
 * Two fixed three-point chevron outlines that mirror each other across the vertical axis, with
 * tips at x = 80 and x = -80, spanning y from -32 to 32.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ChevronPoints {
    public static final List rightPoints;
    public static final List leftPoints;

    static {
        rightPoints = CollectionsKt.listOf(new Point[]{
                new Point(32.0f, -32.0f),
                new Point(80.0f, 0.0f),
                new Point(32.0f, 32.0f)
        });
        leftPoints = CollectionsKt.listOf(new Point[]{
                new Point(-32.0f, -32.0f),
                new Point(-80.0f, 0.0f),
                new Point(-32.0f, 32.0f)
        });
    }
}
