/*
 * Abstract ModelBase subtype exposing a STABILITY constant set to 0 in its static initializer.
 */
package unnamed;

public abstract class FlagBase extends ModelBase {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }
}
