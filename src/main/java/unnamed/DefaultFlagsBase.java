/*
 * Abstract base that passes 0 to BaseCarrier and exposes FLAGS_NONE as 0.
 */
package unnamed;

public abstract class DefaultFlagsBase extends BaseCarrier implements FlagHolder {
    public static final int FLAGS_NONE;

    static {
        FLAGS_NONE = 0;
    }

    protected DefaultFlagsBase() {
        super(0);
    }
}
