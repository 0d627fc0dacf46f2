/*
 * Boolean wrapper that passes its value to the base class and offers shared TRUE and FALSE
 * instances.
 */
package unnamed;

public final class BooleanFlag extends BooleanValueBase {
    public static final BooleanFlag FALSE = new BooleanFlag(false);
    public static final BooleanFlag TRUE = new BooleanFlag(true);

    public BooleanFlag(boolean z) {
        super(z);
    }
}
