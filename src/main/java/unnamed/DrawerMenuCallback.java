/*
 * Dispatches a tap on a host drawer menu item by its id to one of five actions. Sign in launches
 * presenter work, and sign out opens a confirmation dialog. Settings and about each start an
 * activity, then post a delayed task. What's new logs an event, shows the notes and records them
 * as seen. value is cast to NavigationHost on every call, and the host's activity supplies the
 * presenter, binding and analytics each branch uses.
 */
package unnamed;

import android.content.Intent;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.about.AboutActivity;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The host drawer's item handling (was StorageObjectInfo kind 0's menu callback); value is the NavigationHost. */
public final class DrawerMenuCallback {
	public final Object value;

	public DrawerMenuCallback(Object value) {
		this.value = value;
	}

	public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
		// A non-null value of another type throws ClassCastException here. A null value passes the
		// cast and ends in false.
		NavigationHost listener = (NavigationHost) value;
		// Returns false when no listener is set or the item id is unknown, and true for every
		// handled item.
		if (listener != null) {
			HostActivity activity = ((NavigationHost) listener).activity;
			int itemId = menuItem.getItemId();
			if (itemId == R.id.navigation_menu_sign_in) {
				HostPresenter viewModel = activity.getPresenter();
				// The sign-in task is launched in the presenter's coroutine scope with default
				// start, so this method returns before that work finishes.
				BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HostPresenterTask(viewModel, activity, null, (byte) 2));
			} else if (itemId == R.id.navigation_menu_sign_out) {
				// The dialog is built on the presenter's view, not on this activity. When the
				// presenter holds no view nothing is shown, yet the item still counts as handled.
				HostActivity hostActivity = activity.getPresenter().view;
				if (hostActivity != null) {
					MaterialDialog dialog = new MaterialDialog(hostActivity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
					dialog.title(Integer.valueOf(R.string.host_sign_out), null);
					dialog.message(Integer.valueOf(R.string.host_sign_out_message), null, null);
					dialog.positiveButton(Integer.valueOf(android.R.string.ok), null, (Function1) new AppCallback(hostActivity, (byte) 1));
					dialog.negativeButton(Integer.valueOf(android.R.string.cancel), null, null);
					dialog.show();
					// The positive button is tinted with the approve colour, and the negative one
					// with the error colour through ScopeSettingsAction.
					DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).setTextColor(dialog.getContext().getColor(R.color.colorApprove));
					ScopeSettingsAction.setButtonColor(dialog, R.color.colorError, DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE));
				}
			} else if (itemId == R.id.navigation_menu_settings) {
				activity.startActivity(new Intent(activity, AppSettingsActivity.class));
				HostBinding binding = activity.binding;
				// The task goes on the binding's root view two seconds after the settings activity
				// starts. Its kind 0 sets it apart from the about branch's kind 1.
				binding.root.postDelayed(new HostTask(activity, (byte) 0), 2000L);
			} else if (itemId == R.id.navigation_menu_whats_new) {
				((Analytics) activity.getAnalytics()).logEvent("click_navigation_whats_new_button");
				activity.showWhatsNew();
				HostPresenter viewModel = activity.getPresenter();
				// The flag is written before refreshState(), so the refreshed state sees it.
				viewModel.preferences.putBoolean("whats_new_code_100", true);
				viewModel.refreshState();
			} else {
				if (itemId != R.id.navigation_menu_about) {
					return false;
				}
				activity.startActivity(new Intent(activity, AboutActivity.class));
				HostBinding binding = activity.binding;
				binding.root.postDelayed(new HostTask(activity, (byte) 1), 2000L);
			}
			return true;
		}
		return false;
	}
}
