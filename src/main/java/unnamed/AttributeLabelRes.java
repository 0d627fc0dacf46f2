package unnamed;

/** The label string of a scope quantity in the settings dialog. */
public final class AttributeLabelRes {
    public final int labelRes;
    public final Attribute attribute;

    public AttributeLabelRes(int labelRes, Attribute attribute) {
        this.labelRes = labelRes;
        this.attribute = attribute;
    }
}
