/*
 * Builds corner shapes: a circle with every corner at 50 percent, a uniform fixed radius, or a
 * 10-unit radius per corner that a bit mask can zero.
 */
package unnamed;

public abstract class RoundedCornerShapes {
    public static final CornerShape CIRCLE;

    static {
        PercentCorner half = new PercentCorner(50.0f);
        // One 50-percent corner object is shared by all four corners.
        CIRCLE = new CornerShape(half, half, half, half);
    }

    public static final CornerShape roundedCorners(float radius) {
        FixedCornerSize size = new FixedCornerSize(radius);
        // One size object is shared by all four corners.
        return new CornerShape(size, size, size, size);
    }

    public static CornerShape cornersFromMask(int i) {
        // each set bit zeroes the matching corner, the others get the default radius
        float first = (i & 1) != 0 ? 0.0f : 10.0f;
        float second = (i & 2) != 0 ? 0.0f : 10.0f;
        float third = (i & 4) != 0 ? 0.0f : 10.0f;
        float fourth = (i & 8) != 0 ? 0.0f : 10.0f;
        // For example, mask 5 has bits 1 and 4 set, so it gives corners (0, 10, 0, 10). Bits above
        // 8 have no effect.
        return new CornerShape(new FixedCornerSize(first), new FixedCornerSize(second), new FixedCornerSize(third), new FixedCornerSize(fourth));
    }

}
