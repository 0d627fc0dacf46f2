/*
 * Exposes the int priority field of NamedCollection as a reflective property named "flags",
 * through one shared instance.
 */
package unnamed;

public final class FlagsPropertyReference2 extends PropertyBase {
    public static final FlagsPropertyReference2 flags;
    
    public FlagsPropertyReference2(final Class clazz, final String name, final String signature, final int modifiers) {
        super(clazz, name, signature, modifiers);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((NamedCollection)o).priority;
    }
    
    @Override
    public final void set(final Object o, final Object value) {
        ((NamedCollection)o).priority = ((Number)value).intValue();
    }
    
    static {
        flags = new FlagsPropertyReference2(NamedCollection.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }
}
