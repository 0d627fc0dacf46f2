/*
 * Attribute entry that carries an extra filtered flag; the two-argument constructor sets it to
 * false.
 */
package unnamed;

public class FlaggedEntry extends AttributeEntry {
    public final boolean filtered;

    public FlaggedEntry(int key, ModelAttribute value) {
        super(key, value);
        filtered = false;
    }

    public FlaggedEntry(int key, ModelAttribute value, boolean filtered) {
        super(key, value);
        this.filtered = filtered;
    }
}
