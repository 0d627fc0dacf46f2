package unnamed;

/**
 * Table sized to the enum's constant count; unmapped slots stay 0.
 */
public abstract class EnumSwitchMap {
    public static final int[] MAPPING;

    static {
        int[] mapping = new int[EnumTypes.values(16).length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        MAPPING = mapping;
    }
}
