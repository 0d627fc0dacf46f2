/*
 * Lifecycle hook, registered with its host under "StorageOnStopCallback", that handles the
 * collected StorageSubscription entries when the host stops. For each one it runs the unsubscribe
 * action and removes its key from Tracker.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class SubscriptionStopCallback extends LifecycleHook {
    public final ArrayList subscriptions;

    public SubscriptionStopCallback(ActivityHost lifecycleFragment) {
        super(lifecycleFragment);
        this.subscriptions = new ArrayList();
        this.mLifecycleFragment.addCallback("StorageOnStopCallback", this);
    }

    @Override
    public final void onStop() {
        ArrayList arrayList;
        // The list is copied and cleared under its lock, and the unsubscribes run outside the
        // lock. Each entry is thus handled once per stop, and callbacks may touch the list without
        // concurrent modification.
        synchronized (this.subscriptions) {
            arrayList = new ArrayList(this.subscriptions);
            this.subscriptions.clear();
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            StorageSubscription subscription = (StorageSubscription) it.next();
            // Null entries are skipped silently.
            if (subscription != null) {
                Log.d("StorageOnStopCallback", "removing subscription from activity.");
                subscription.unsubscribe.run();
                Tracker.INSTANCE.remove(subscription.key);
            }
        }
    }
}
