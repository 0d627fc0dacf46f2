package unnamed;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

/** DrawerCallback kind 1 (NavigationView internals; no app code constructs it), kept out of the build. */
final class DrawerCallbackNavigationCase {
    static void onDrawerClosed(View drawer, Object obj) {
        switch (1) {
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
        }
    }

    static void onDrawerOpened(View drawer, Object obj) {
        switch (1) {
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
        }
    }
}
