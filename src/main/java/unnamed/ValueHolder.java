/*
 * Pairs a name, handed to NamedValue, with a final reference to any value.
 */
package unnamed;

public final class ValueHolder extends NamedValue {
    public final Object value;

    public ValueHolder(hl4 name, Object value) {
        super(name);
        this.value = value;
    }
}
