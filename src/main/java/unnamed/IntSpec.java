/*
 * Spec wrapping one int. Each create call returns a new IntSpecValue built from that int, and two
 * IntSpecs are equal exactly when their ints match.
 */
package unnamed;

public final class IntSpec extends Spec {

    public final int value;

    @Override
    public final Object create() {
        return new IntSpecValue(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntSpec)) return false;
        IntSpec spec = (IntSpec) other;
        return value == spec.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    public IntSpec(int value) {
        this.value = value;
    }
}
