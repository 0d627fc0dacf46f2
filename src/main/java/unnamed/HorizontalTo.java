/*
 * Path command holding one x coordinate, tagged 3 for its base type. Equality and hashing use
 * Float.compare and Float.hashCode, so NaN equals NaN while 0.0 and -0.0 differ.
 */
package unnamed;

public final class HorizontalTo extends PathCommand {

    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalTo)) {
            return false;
        }
        HorizontalTo otherAsHorizontal = (HorizontalTo) other;
        if (Float.compare(x, otherAsHorizontal.x) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Float.hashCode(x);
    }

    public final String toString() {
        return "HorizontalTo(x=" + x + ")";
    }
}
