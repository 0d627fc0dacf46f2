package unnamed;

import androidx.core.view.GravityCompat;

import com.calvadex.circuitsimulator.host.HostActivity;

/**
 * Posted when a drawer item has opened another screen (0 settings, 1 about): closes the drawer
 * behind it, so the host shows without it on return. Both kinds do the same.
 */
public final class HostTask implements Runnable {
    public final HostActivity activity;
    public final byte kind;

    public HostTask(HostActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.drawer.closeDrawer(GravityCompat.START, false);
    }
}
