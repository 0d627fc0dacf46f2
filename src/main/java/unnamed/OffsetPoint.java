/*
 * Path command of kind 3 that carries final x and y offsets, compared by value.
 */
package unnamed;

public final class OffsetPoint extends PathCommand {
    public final float offsetX;
    public final float offsetY;

    public OffsetPoint(float offsetX, float offsetY) {
        super(3);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof OffsetPoint)) return false;
        OffsetPoint that = (OffsetPoint) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.offsetX, that.offsetX) != 0) return false;
        if (Float.compare(this.offsetY, that.offsetY) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.offsetX);
        // Uses the usual 31-multiplier mix, so swapping x and y usually changes the hash.
        result = result * 31 + Float.hashCode(this.offsetY);
        return result;
    }

    @Override
    public final String toString() {
        return TextBuilders.join("", this.offsetX, "", this.offsetY, ")");
    }
}
