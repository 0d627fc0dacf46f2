package unnamed;

/**
 * How the oscilloscope panel sits on the canvas (ScopeWidget.layoutMode): DEFAULT a band at the
 * top, HIDDEN the same band slid above the screen, FULLSCREEN the whole viewport with one channel
 * view per series (ScopeWidget.positionByMode / setLayoutMode switch on this order). The fractions
 * split the height left under the legends between the channel views and the margin around them.
 */
public enum ScopeLayout {
    DEFAULT(0.8f),
    HIDDEN(0.8f),
    FULLSCREEN(0.9f);

    private final float heightFraction;

    ScopeLayout(float heightFraction) {
        this.heightFraction = heightFraction;
    }

    public float heightFraction() {
        return heightFraction;
    }

    public float marginFraction() {
        return 1.0f - heightFraction;
    }
}
