/*
 * Abstract base that passes zero to BaseCarrier's constructor and defines a defaultFlags constant
 * set to zero.
 */
package unnamed;

public abstract class AbstractStateHolder extends BaseCarrier implements CarrierContract {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected AbstractStateHolder() {
        super(0);
    }
}
