package unnamed;

import kotlin.Pair;

import java.util.List;

/**
 * Point geometry about a component's center.
 */
public final class Geometry {
    private Geometry() {
    }

    /**
     * A new point: point turned by degrees counter-clockwise about center. Quarter turns are exact,
     * so grid points stay on the grid.
     */
    public static Point rotateCoandBy(Point point, Point center, int degrees) {
        float dx = point.x - center.x;
        float dy = point.y - center.y;
        Point rotated;
        switch (((degrees % 360) + 360) % 360) {
            case 0:
                rotated = new Point(dx, dy);
                break;
            case 90:
                rotated = new Point(-dy, dx);
                break;
            case 180:
                rotated = new Point(-dx, -dy);
                break;
            case 270:
                rotated = new Point(dy, -dx);
                break;
            default:
                rotated = new Point(dx, dy);
                rotated.rotateDeg(degrees);
        }
        rotated.add(center.x, center.y);
        return rotated;
    }

    /**
     * Mirrors the points across the component's long axis through center: across the vertical
     * line at rotation 0 or 180, across the horizontal line at 90 or 270.
     */
    public static void flipPointsByCenter(Point center, int rotation, List<Point> points) {
        boolean turned = rotation == 90 || rotation == 270;
        for (Point point : points) {
            if (turned) point.y = 2 * center.y - point.y;
            else point.x = 2 * center.x - point.x;
        }
    }

    /** The move from center to (x, y) as a pair of Integers. */
    public static Pair difference(Point center, int x, int y) {
        return new Pair((int) (x - center.x), (int) (y - center.y));
    }
}
