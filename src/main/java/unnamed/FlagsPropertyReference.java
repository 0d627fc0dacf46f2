/*
 * Exposes FlagsHolder's int flags field as a property: get returns it boxed and setFlags writes a
 * Number's int value back. The static block builds one instance with the owner class, name,
 * signature and index 0.
 */
package unnamed;

// Reference to the flags property of FlagsHolder
public final class FlagsPropertyReference extends PropertyBase {

    public static final int index = 0;

    static {
        new FlagsPropertyReference(FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);
    }

    @Override
    public final Object get(Object owner) {
        FlagsHolder holder = (FlagsHolder) owner;
        return holder.flags;
    }

    @Override
    public final void setFlags(Object o1, Object o2) {
        FlagsHolder holder = (FlagsHolder) o1;
        // Any Number is accepted and narrowed by intValue, so a Double 3.9 stores 3.
        holder.flags = ((Number) o2).intValue();
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int idx) {
        super(owner, name, signature, idx);
    }
}
