package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.calvadex.circuitsimulator.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

/** Views of activity_host.xml: the drawer (also the root), the tabs, the pager and the navigation drawer. */
public final class HostBinding {
    public final View root;
    public final DrawerLayout drawer;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    public final NavigationView navigationView;

    public HostBinding(View root) {
        this.root = root;
        drawer = (DrawerLayout) root;
        tabs = root.findViewById(R.id.tabs);
        pager = root.findViewById(R.id.pager);
        navigationView = root.findViewById(R.id.navigation_view);
    }
}
