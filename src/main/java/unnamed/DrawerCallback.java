package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.widget.TouchableDrawer;

import java.util.Objects;

/**
 * The kind picks the target type: 0 is HostActivity, 1 is NavigationView and 2 is TouchableDrawer.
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
                // The new drawer state is stored narrowed to a byte.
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
                drawer.getClass();
                ((HostActivity) obj).backCallback.setEnabled(false);
                return;
            case 1:
                NavigationView navigationView = (NavigationView) obj;
                // Only the drawer that is this NavigationView itself triggers the work below;
                // other drawers are ignored.
                if (drawer == navigationView) {
                    DrawerHelper drawerHelper = navigationView.V;
                    RetryAction retryAction = (RetryAction) drawerHelper.closeListener;
                    if (retryAction != null) {
                        retryAction.close((View) drawerHelper.anchor);
                    }
                    // P is reset and g rerun with the current size only when Q is set and P is
                    // nonzero, so a repeat close does no extra work.
                    if (navigationView.Q && navigationView.P != 0) {
                        navigationView.P = 0;
                        navigationView.g(navigationView.getWidth(), navigationView.getHeight());
                    }
                }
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
                if (actionBar != null) {
                    actionBar.setHomeAsUpIndicator(R.drawable.ic_host_drawer);
                }
                return;
            case 1:
                NavigationView navigationView = (NavigationView) obj;
                if (drawer == navigationView) {
                    DrawerHelper drawerHelper = navigationView.V;
                    Objects.requireNonNull(drawerHelper);
                    // The helper's task is posted to the drawer's queue, so it runs after this
                    // callback returns rather than inside it.
                    drawer.post(new PostedTask(drawerHelper, (byte) 29));
                }
                return;
            default:
                return;
        }
    }
}
