package unnamed;

/**
 * Scope settings of one quantity: shown (visible), statistics shown (analyze), fixed y range
 * (yMin = yMax = 0 means auto-fit), line thickness and opacity.
 */
public final class AttributeRange {
    public final Attribute attribute;
    public boolean visible;
    public boolean analyze;
    public double yMax;
    public double yMin;
    public TraceSize size;
    public float opacity;

    public AttributeRange(Attribute attribute, boolean visible, boolean analyze, double yMax, double yMin, TraceSize size, float opacity) {
        this.attribute = attribute;
        this.visible = visible;
        this.analyze = analyze;
        this.yMax = yMax;
        this.yMin = yMin;
        this.size = size;
        this.opacity = opacity;
    }
}
