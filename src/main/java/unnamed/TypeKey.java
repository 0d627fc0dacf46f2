/*
 * Value wrapping a name string, with equality and hashing based only on that name, that prints as
 * KClassValue(name).
 */
package unnamed;

public final class TypeKey extends BaseValue {
    public final String name;

    public TypeKey(String name) {
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypeKey)) return false;

        TypeKey that = (TypeKey) other;

        if (!KotlinIntrinsics.areEqual(this.name, that.name)) return false;

        return true;
    }

    public final int hashCode() {
        // Equal names give equal hashes, which matches how equals compares.
        return this.name.hashCode();
    }

    public final String toString() {
        return TextUtil.appendAndClose(new StringBuilder("KClassValue" + "("), this.name, ')');
    }
}
