/*
 * Forwards DrawerLayout events to one target, with the behavior picked by kind. For a
 * HostActivity, the back callback is enabled while the drawer is open and disabled once it closes,
 * and opening also sets the action bar's home indicator. For a TouchableDrawer, each state change
 * is copied into its drawerState field. The target is held as a KeyEvent.Callback and cast inside
 * each case, so the kind must match the target's real type or the cast throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.widget.TouchableDrawer;

/**
 * The kind picks the target type: 0 is HostActivity and 2 is TouchableDrawer.
 * Events a kind does not handle return without effect.
 */
public final class DrawerCallback extends DrawerLayout.SimpleDrawerListener {
    public final byte kind;
    public final KeyEvent.Callback target;

    public DrawerCallback(KeyEvent.Callback callback, byte b) {
        super();
        this.kind = b;
        this.target = callback;
    }

    @Override
    public final void onDrawerStateChanged(int newState) {
        switch (this.kind) {
            case 2:
                TouchableDrawer touchableDrawer = (TouchableDrawer) this.target;
                // Narrowing to byte keeps the value for DrawerLayout's small state constants
                // (idle, dragging, settling).
                touchableDrawer.drawerState = (byte) newState;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDrawerClosed(View drawer) {
        byte b = this.kind;
        KeyEvent.Callback obj = this.target;
        switch (b) {
            case 0:
                // getClass() on the view acts only as a null check, so a null drawer fails here
                // before the activity is touched.
                drawer.getClass();
                ((HostActivity) obj).backCallback.setEnabled(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onDrawerOpened(View drawer) {
        byte b = this.kind;
        KeyEvent.Callback obj = this.target;
        switch (b) {
            case 0:
                drawer.getClass();
                HostActivity hostActivity = (HostActivity) obj;
                hostActivity.backCallback.setEnabled(true);
                ActionBar actionBar = hostActivity.getActionBarCompat();
                // The activity may have no action bar, so the indicator is set only when one is
                // returned.
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_host_drawer);
                }
                return;
            default:
                return;
        }
    }
}
