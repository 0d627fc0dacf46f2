/*
 * Value type for a pointer icon kind: equality needs the exact same class and the same short type,
 * and the hash is that short.
 */
package unnamed;

public final class PointerIconType implements DefaultsHolder {
    public final short type;

    public PointerIconType(int type) {
        // Narrowing keeps the low 16 bits, so 70000 is stored as 4464.
        this.type = (short) type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        Class<?> otherClass = other != null ? other.getClass() : null;
        if (!PointerIconType.class.equals(otherClass)) return false;
        return type == ((PointerIconType) other).type;
    }

    @Override
    public final int hashCode() {
        return type;
    }

    @Override
    public final String toString() {
        return StringUtil.wrap(type, "AndroidPointerIcon(type=", ")");
    }
}
