/*
 * Abstract base joining BaseCarrier with Keyed; its constructor passes zero upward, and
 * INITIAL_STATE is zero.
 */
package unnamed;

public abstract class BaseKeyedItem extends BaseCarrier implements Keyed {
    public static final int INITIAL_STATE;
    static {
        INITIAL_STATE = 0;
    }
    protected BaseKeyedItem() {
        super(0);
    }
}
