/*
 * Mutable box for one int, zero unless the constructor sets it.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder() {}

    public IntHolder(int value) {
        this.value = value;
    }
}
