package unnamed;

import android.view.MenuItem;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.koin.java.KoinJavaComponent;

/**
 * The host screen's presenter. Its coroutines (HostPresenterTask) run on the main thread; view is
 * the attached HostActivity, null while none is.
 */
public final class HostPresenter implements CoroutineScope {
    public final PreferenceStore preferences;
    public final GoogleSignInHelper signInHelper = KoinJavaComponent.get(GoogleSignInHelper.class);
    public HostActivity view;
    /** Set once the app-update check has shown or hidden the update item (AppCallback kind 2). */
    public boolean updateChecked;
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    public HostPresenter(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The attached host screen (SignOutCoroutine passes it the account). */
    public final HostActivity getHostActivity() {
        return view;
    }

    /** The drawer's what's-new item stays marked until it has been opened (whats_new_code_100); sign in or sign out shows as the account is. */
    public final void refreshState() {
        if (view != null) {
            MenuItem item = view.binding.navigationView.getMenu().findItem(R.id.navigation_menu_whats_new);
            item.setCheckable(true).setChecked(!preferences.getBoolean("whats_new_code_100"));
            view.updateUser(signInHelper.currentAuthUser());
        }
    }

    /** What's new opens by itself once per version code (whats_new_code_100); after that only from the drawer. */
    public final void showWhatsNewOnce() {
        if (view != null && !preferences.getBoolean("whats_new_code_100")) {
            view.showWhatsNew();
            preferences.putBoolean("whats_new_code_100", true);
            refreshState();
        }
    }

    public final void finishUpdateCheck() {
        updateChecked = true;
    }
}
