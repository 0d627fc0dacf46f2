package unnamed;

/** Tints of the scope's time range indicator: the cursor markers, the fill between them and its border. */
public final class RangeIndicatorColors {
    public static final RgbaColor MARKER = new RgbaColor(1.0f, 1.0f, 1.0f, 0.8f);
    public static final RgbaColor RANGE_FILL = new RgbaColor(1.0f, 1.0f, 1.0f, 0.15f);
    public static final RgbaColor BORDER = new RgbaColor(1.0f, 1.0f, 1.0f, 0.5f);

    private RangeIndicatorColors() {
    }
}
