package unnamed;

/**
 * Value type wrapping a string key: equality and hash use only the key, and toString prints
 * OpaqueKey(key=...). A null key makes equals and hashCode throw NullPointerException.
 */
public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String str) {
        this.key = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpaqueKey) {
            return this.key.equals(((OpaqueKey) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        return ValueUtils.concatThree("OpaqueKey(key=", this.key, ")");
    }
}
