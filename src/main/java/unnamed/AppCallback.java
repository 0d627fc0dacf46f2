/*
 * Runs one of several small actions chosen by the kind byte, casting target and the invoke
 * argument to the types that kind needs, and returns Unit.INSTANCE. Some kinds tear down UI state:
 * they drop a settings dialog and its switch maps, detach a value editor's listeners and filters,
 * or clear an adapter's sort modes. Others react to a result: they mark a publish as successful,
 * set up Koin for the application, toggle the update menu item, or dismiss a dialog and start
 * sign-out. Any kind not handled here throws IllegalArgumentException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calvadex.circuitsimulator.ProtoApplication;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.library.details.publish.PublishCircuitActivity;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

/**
 * One callback type whose behaviour is picked by kind; target is cast to the type that kind
 * expects. These are the app's kinds; the library copies' kinds are in LibraryCallback.
 */
public final class AppCallback implements Callback {
    /**
     * Selects the switch case in invoke and is fixed at construction, so one instance performs the
     * same action on every call.
     */
    public final byte kind;
    /**
     * A mismatch between target and kind is not caught at construction; it shows up as a
     * ClassCastException inside invoke.
     */
    public final Object target;

    public AppCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public AppCallback(Object target, Object extra, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object lhs) {

        // Only kinds 22, 21, 2 and 1 read lhs, each casting it to its own type; the other kinds
        // ignore it.
        switch (kind) {
            case 28: {
                ScopeSettingsPresenter self = (ScopeSettingsPresenter) target;
                // Both switch maps must really be LinkedHashMap instances, or these casts throw
                // before the maps are cleared.
                self.dialog = null;
                ((LinkedHashMap) self.valueSwitches).clear();
                ((LinkedHashMap) self.analyzeSwitches).clear();
                return Unit.INSTANCE;
            }
            case 22: {
                Activity activity = (PublishCircuitActivity) target;

                // lhs must be a non-null Integer string resource id, since unboxing null throws;
                // only the two success ids set RESULT_OK, and any other id leaves the activity's
                // result as it was.
                int success = (Integer) lhs;
                if (success == R.string.send_circuit_success ||
                    success == R.string.send_circuit_success_pending) {
                    activity.setResult(Activity.RESULT_OK);
                }

                return Unit.INSTANCE;
            }
            case 21: {
                ProtoApplication application = (ProtoApplication) target;
                KoinApplication koinApplication = (KoinApplication) lhs;
                // The logger level is fixed to ERROR here, so Koin's info messages (the Android
                // context declaration, the definitions count and load time) are not shown.
                KoinExtKt.androidLogger(koinApplication, Level.ERROR);
                // registers the application as the Android context definition (Application, with
                // Context as a secondary type), in its own module before the app's modules
                KoinExtKt.androidContext(koinApplication, application);
                // The app's modules are added last, after the logger and Android context are set
                // on the same KoinApplication.
                koinApplication.modules(AppModulesKt.getAppModules());

                return Unit.INSTANCE;
            }
            case 11: {
                ValueEditView valueEditView = (ValueEditView) target;
                // The validation listener and the spinner's selection listener are cleared so the
                // view stops calling back into its owners.
                valueEditView.validationListener = null;
                ValueEditBinding binding = valueEditView.binding;
                binding.unitSpinner.setOnItemSelectedListener(null);

                TextView filters = binding.valueField;
                filters.removeTextChangedListener(valueEditView.textWatcher);
                // An empty filter array removes every input filter from the value field.
                filters.setFilters(new InputFilter[0]);
                return Unit.INSTANCE;
            }
            case 9:
                ((SettingsListAdapter) target).sortModes = null;
                return Unit.INSTANCE;

            case 2: {
                HostPresenter presenter = (HostPresenter) target;
                // lhs is unboxed from Long, so a null argument throws here.
                long value = (Long) lhs;
                HostActivity activity = presenter.view;
                if (activity != null) {
                    // The item shows only for values strictly above 100: 101 shows it, 100 hides
                    // it.
                    boolean showUpdate = value > 100L;
                    Menu menu = activity.optionsMenu;
                    // A missing menu or item only skips the visibility change; the analytics event
                    // below still fires for a value above 100.
                    if (menu != null) {
                        MenuItem item = menu.findItem(R.id.host_menu_app_update);
                        if (item != null) {
                            item.setVisible(showUpdate);
                        }
                    }
                    if (showUpdate) {
                        ((AnalyticsTracker) activity.getAnalytics()).logEvent("show_update_button");
                    }
                }
                // Called whether or not a view is attached, so the update check is finished in
                // both cases.
                presenter.finishUpdateCheck();
                return Unit.INSTANCE;
            }
            case 1: {
                HostActivity activity = (HostActivity) target;
                MaterialDialog dialog = (MaterialDialog) lhs;
                // The dialog is dismissed first, then sign-out is launched with the presenter as
                // the coroutine scope, without waiting for it to finish.
                dialog.dismiss();
                HostPresenter presenter = activity.getPresenter();
                BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SignOutCoroutine(presenter));
                return Unit.INSTANCE;
            }
            default:
                // The library-copy kinds (0, 3-7, 12-20, 23-27 and the scroll default) are LibraryCallback's.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
