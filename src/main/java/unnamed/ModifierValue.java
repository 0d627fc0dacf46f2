package unnamed;

/**
 * What a value editor works on: the attribute, whose value and unit it shows and sets, and the
 * range an entry must lie in. Without limits the range is open; the limits of each kind of value
 * are not part of this code.
 */
public final class ModifierValue {
    public final ModelAttribute attribute;
    public final double min;
    public final double max;

    public ModifierValue(ModelAttribute attribute, double min, double max) {
        this.attribute = attribute;
        this.min = min;
        this.max = max;
    }

    public ModifierValue(ModelAttribute attribute) {
        this(attribute, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY);
    }
}
