/*
 * Immutable holder that stores the Boolean it is given, null included.
 */
package unnamed;

public final class BooleanBox {
    public final Boolean value;

    public BooleanBox(Boolean value) {
        this.value = value;
    }
}
