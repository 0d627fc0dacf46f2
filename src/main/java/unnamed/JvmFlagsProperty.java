/*
 * Reads and writes the integer flags field of the object that CurveFit.extensionOf returns for a
 * PropertyNode. get boxes the value, and set narrows any Number with intValue.
 */
package unnamed;

public final class JvmFlagsProperty extends PropertyBase {
    public static final JvmFlagsProperty jvmFlagsProperty = new JvmFlagsProperty(JvmFlagsHolder.class, "jvmFlags", "getJvmFlags(Lkotlin/metadata/KmProperty;)I", 1);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(CurveFit.extensionOf((PropertyNode)obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        CurveFit.extensionOf((PropertyNode)obj).flags = ((Number)obj2).intValue();
    }

    public JvmFlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
