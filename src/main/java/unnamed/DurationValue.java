/*
 * Immutable long wrapper whose createState builds a new ColorMath from the value on each call,
 * with equality and hash code based only on that long.
 */
package unnamed;

public final class DurationValue extends ValueBase {
    public final long value;

    public DurationValue(long value) {
        this.value = value;
    }

    @Override // unnamed.ValueBase
    public final Object createState() {
        return new ColorMath(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationValue)) {
            return false;
        }
        return this.value == ((DurationValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }
}
