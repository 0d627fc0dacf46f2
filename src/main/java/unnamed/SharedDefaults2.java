/*
 * Holds one shared ValueHolder2 built from Registry.main and 6 at class initialization.
 */
package unnamed;

public final class SharedDefaults2 {

    public static final ValueHolder2 defaults = new ValueHolder2(Registry.main, 6);
}
