package unnamed;

/**
 * The meters' "none" statistic choice, beside AvgAttribute, MinAttribute, MaxAttribute and RmsAttribute.
 */
public final class NoneAttribute extends InlineAttribute {
   public NoneAttribute(String unit) {
      super(unit);
   }
}
