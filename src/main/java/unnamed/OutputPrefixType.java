/*
 * Named constants for six output prefix types, built once in the static initializer; each instance
 * only stores its name, which toString returns. Equality is by reference because equals is not
 * overridden, so an instance made through the public constructor never equals a constant, even
 * with the same name.
 */
package unnamed;

public final class OutputPrefixType {
    public static final OutputPrefixType CRUNCHY;
    public static final OutputPrefixType LEGACY;
    public static final OutputPrefixType RAW;
    public static final OutputPrefixType TINK;
    public static final OutputPrefixType UNKNOWN_PREFIX;
    public static final OutputPrefixType WITH_ID_REQUIREMENT;

    public final String name;

    static {
        UNKNOWN_PREFIX = new OutputPrefixType("UNKNOWN_PREFIX");
        TINK = new OutputPrefixType("TINK");
        LEGACY = new OutputPrefixType("LEGACY");
        RAW = new OutputPrefixType("RAW");
        CRUNCHY = new OutputPrefixType("CRUNCHY");
        WITH_ID_REQUIREMENT = new OutputPrefixType("WITH_ID_REQUIREMENT");
    }

    public OutputPrefixType(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
