package unnamed;

/** One row of the edit list: the label's string id and the attribute the row edits. */
public class AttributeEntry {
    public final int key;
    public final Attribute2 attribute;

    public AttributeEntry(int key, Attribute2 attribute) {
        this.key = key;
        this.attribute = attribute;
    }
}
