/*
 * Picker that requests a connection on its first pick by queueing a DispatchRunnable with code 2
 * for its owner. Every pick returns a no-result outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PickFirstRequest extends Picker {
    public final PickFirstOwner owner;
    public final AtomicBoolean requested;

    public PickFirstRequest(PickFirstOwner owner) {
        this.owner = owner;
        requested = new AtomicBoolean(false);
    }

    @Override
    public PickResult pick(PickSubchannelArgs args) {
        // compareAndSet lets only one caller win, even when picks run at once on several threads.
        if (requested.compareAndSet(false, true)) {
            // request a connection once, on the channel executor
            owner.channel.getExecutor().execute(new DispatchRunnable(owner, (byte) 2));
        }
        return PickResult.withNoResult("pick_first: requesting connection");
    }
}
