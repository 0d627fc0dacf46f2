package unnamed;

/**
 * Property accessor for NamedCollection.flags, with FLAGS_PROPERTY as the shared instance. get
 * boxes the int, and set stores the intValue of any Number.
 */
public final class FlagsProperty2 extends PropertyBase {
    public static final FlagsProperty2 FLAGS_PROPERTY = new FlagsProperty2(NamedCollection.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((NamedCollection) obj).flags);
    }

    /**
     * A value that is not a Number throws ClassCastException. A Double is truncated by intValue,
     * so 3.9 stores 3.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((NamedCollection) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsProperty2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
