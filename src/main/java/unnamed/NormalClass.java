/*
 * Value holder for one ClassLiteral; equality and hash code both delegate to that literal, so two
 * NormalClass objects wrapping equal literals behave as the same key in maps and sets.
 */
package unnamed;

public final class NormalClass extends ClassValueVariant {
    public final ClassLiteral value;

    public NormalClass(ClassLiteral value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof NormalClass) && this.value.equals(((NormalClass) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "NormalClass(value=" + this.value + ")";
    }
}
