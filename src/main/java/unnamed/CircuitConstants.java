/*
 * Holds one shared ValueHolder2 built from Registry.DEFAULT and 9.
 */
package unnamed;

public final class CircuitConstants {
    public static final ValueHolder2 defaultHolder = new ValueHolder2(Registry.DEFAULT, 9);
}
