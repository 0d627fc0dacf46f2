/*
 * Holds a singleton instance and a shared ValueHolder built from DefaultValueFactory.INSTANCE.
 */
package unnamed;

public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();

    public static final ValueHolder defaultPalette = new ValueHolder(DefaultValueFactory.INSTANCE);
}
