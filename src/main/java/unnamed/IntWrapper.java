/*
 * Boxes an int as a ValueHolder. Two wrappers are equal exactly when their int values are equal,
 * and the hash code is derived from that same int.
 */
package unnamed;

public final class IntWrapper extends ValueHolder {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        // Autoboxes on each call; small values may come back as shared cached Integer objects.
        return Integer.valueOf(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntWrapper)) {
            return false;
        }
        return this.value == ((IntWrapper) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
