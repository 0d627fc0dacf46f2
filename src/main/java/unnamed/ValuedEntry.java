package unnamed;

/** An edit-list row that also shows the attribute's current value next to its label. */
public final class ValuedEntry extends FlaggedEntry {
    public final Object value;

    public ValuedEntry(int key, Object value, ModelAttribute attribute) {
        super(key, attribute);
        this.value = value;
    }

    public ValuedEntry(int key, Object value, ModelAttribute attribute, boolean filtered) {
        super(key, attribute, filtered);
        this.value = value;
    }
}
