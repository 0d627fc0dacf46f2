/*
 * Hands each drawer selection to a new DrawerMenuCallback that wraps this listener and returns its
 * result.
 */
package unnamed;

import android.view.MenuItem;

import com.calvadex.circuitsimulator.host.HostActivity;
import com.google.android.material.navigation.NavigationView;

/** The host drawer's item listener; what each item does is DrawerMenuCallback.onMenuItemSelected. */
public final class NavigationHost implements NavigationView.OnNavigationItemSelectedListener {
    public final HostActivity activity;

    public NavigationHost(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A new callback is built for each selection and gets null as its first argument; the
        // returned boolean tells NavigationView whether to show the item as selected.
        return new DrawerMenuCallback(this).onMenuItemSelected(null, item);
    }
}
