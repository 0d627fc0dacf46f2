/*
 * Wraps one Waiter; toString prints the waiter's own string inside WaiterEB(...).
 */
package unnamed;

import kotlinx.coroutines.Waiter;

public final class WaiterEventWrapper {
    public WaiterEventWrapper(Waiter event) {
        this.event = event;
    }

    public final Waiter event;

    @Override
    public final String toString() {
        return "WaiterEB(" + event + ")";
    }
}
