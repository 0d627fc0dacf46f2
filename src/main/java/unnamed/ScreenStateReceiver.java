/*
 * Reports changes in owner.currentState(): true on a change from off to on, false on a change from
 * on to off, and nothing when the state is unchanged.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        final SessionScope owner = this.owner;

        boolean on = owner.currentState();
        if (owner.currentState() && !wasOn) {
            owner.onStateChanged(true);
        } else if (!on && wasOn) {
            owner.onStateChanged(false);
        }
        wasOn = on;
    }

    /**
     * Starting at false means a first broadcast that reads on reports true.
     */
    public boolean wasOn = false;
    public final SessionScope owner;

    public ScreenStateReceiver(SessionScope owner) {
        this.owner = owner;
    }
}
