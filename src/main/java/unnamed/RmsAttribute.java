package unnamed;

/**
 * The meters' RMS statistic choice, beside AvgAttribute, MinAttribute, MaxAttribute and NoneAttribute.
 */
public final class RmsAttribute extends InlineAttribute {
    public RmsAttribute(String unit) {
        super(unit);
    }
}
