package unnamed;

import com.badlogic.gdx.math.Vector2;

/**
 * A position on the circuit grid: a libGDX Vector2 with the copy and offset forms the views use.
 * Equal coordinates make equal points, so points key the solver's node map.
 */
public class Point extends Vector2 {
    /** The origin; also marks a position that was not found or not set. */
    public static final Point ZERO = new Point();

    public Point() {
    }

    public Point(float x, float y) {
        super(x, y);
    }

    public Point copy() {
        return new Point(x, y);
    }

    public void offset(float dx, float dy) {
        add(dx, dy);
    }

    public void translate(float dx, float dy) {
        add(dx, dy);
    }

    public void move(float dx, float dy) {
        add(dx, dy);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Point)) return false;
        Point p = (Point) other;
        return Float.compare(x, p.x) == 0 && Float.compare(y, p.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
