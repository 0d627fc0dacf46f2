/*
 * Holds one constant, UNSET, which is set to 0 in a static initializer.
 */
package unnamed;

public abstract class UnsetValues {
    public static final int UNSET;

    static {
        UNSET = 0;
    }
}
