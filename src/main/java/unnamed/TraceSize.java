package unnamed;

/** Line thickness of a scope trace (the settings dialog's size slider: 25, 50, 75). */
public enum TraceSize {
    SMALL(2.0f), MEDIUM(4.0f), BIG(6.0f);

    private final float width;

    TraceSize(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }
}
