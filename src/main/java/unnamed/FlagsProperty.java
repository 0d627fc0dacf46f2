/*
 * Exposes the int flags field of a FlagsHolder as a reflective property through one shared
 * instance. Reads return the boxed int, and writes store a converted number.
 */
package unnamed;

public final class FlagsProperty extends PropertyBase {
    public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsHolder.class, "flags",
            "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        FlagsHolder holder = (FlagsHolder) receiver;
        return holder.flags;
    }

    @Override
    public final void set(Object receiver, Object value) {
        FlagsHolder holder = (FlagsHolder) receiver;
        // Any Number is accepted and narrowed to int, so a long or double loses its range or
        // fraction, and a non-Number fails the cast.
        holder.flags = ((Number) value).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
