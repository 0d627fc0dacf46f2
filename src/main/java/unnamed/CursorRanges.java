package unnamed;

/** The two time cursors of the scope as fractions of the plot width; a cursor at 0 or below is off. */
public final class CursorRanges {
    public static final FloatRange defaultRange = new FloatRange(0.25f, 0.75f);

    private CursorRanges() {
    }

    public static boolean isActive(FloatRange range) {
        return range.start > 0.0f || range.end > 0.0f;
    }

    public static boolean isDual(FloatRange range) {
        return range.start > 0.0f && range.end > 0.0f;
    }
}
