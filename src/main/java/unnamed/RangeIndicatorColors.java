package unnamed;

/** Tints of the scope's time range indicator: the cursor markers, the fill between them and its border. */
public final class RangeIndicatorColors {
    public static final Color2 MARKER = new Color2(1.0f, 1.0f, 1.0f, 0.8f);
    public static final Color2 RANGE_FILL = new Color2(1.0f, 1.0f, 1.0f, 0.15f);
    public static final Color2 BORDER = new Color2(1.0f, 1.0f, 1.0f, 0.5f);

    private RangeIndicatorColors() {
    }
}
