package unnamed;

/** One row of the edit list: the label's string id and the attribute the row edits. */
public class AttributeEntry {
    public final int key;
    public final ModelAttribute attribute;

    public AttributeEntry(int key, ModelAttribute attribute) {
        this.key = key;
        this.attribute = attribute;
    }
}
