/*
 * Passes the fixed arguments 1.0E7, 1.0E8, 4 and 0 to RangeLimits.
 */
package unnamed;

public final class WideRangeLimits extends RangeLimits {
    public WideRangeLimits() {
        super(1.0E7f, 1.0E8f, 4, 0);
    }
}
