/*
 * Custom view that shows the user's circuit list, its menu and a Compose banner, and turns each
 * user action into an analytics event plus work on a lazily created WorkspaceViewModel. Most
 * actions launch coroutines with the view model as scope, usually on the IO dispatcher. The static
 * helpers take the view as an explicit parameter so callback objects can call them. The view
 * model's scope field points back at this view only while it is attached: onAttachedToWindow sets
 * it along with a fresh Job, and onDetachedFromWindow clears it and cancels that Job. That is why
 * helpers check scope for null before touching the UI.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.view.MenuProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.snackbar.Snackbar;
import com.calvadex.circuitsimulator.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A FrameLayout that also acts as the adapter's action callback, a menu provider and a Koin
 * component.
 */
public final class WorkspaceFragment extends FrameLayout implements WorkspaceActions, KoinComponent, MenuProvider, ViewLifecycleListener {
    /**
     * Watches the add button layout and is also registered as the recycler's scroll listener, so
     * one observer sees both.
     */
    public final ViewVisibilityObserver visibilityListener;
    public final WorkspaceListAdapter adapter;
    /**
     * Created lazily under a lock. The first getPresenter call builds it, and all static helpers
     * then share the same instance.
     */
    public final Lazy presenterLazy;
    public final Lazy analyticsLazy;
    /**
     * Null until onCreateMenu runs, and setCurrentSortMode does nothing while it is null.
     */
    public Menu menu;
    public final WorkspaceBinding binding;

    public WorkspaceFragment(Context context) {
        super(context, null, 0);
        // The byte tag picks the initializer branch: 0 backs the presenter and 1 the analytics,
        // matching the casts in the two getters.
        this.presenterLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 0));
        this.analyticsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, (byte) 1));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot true puts the layout's children directly inside this
        // FrameLayout, which lets findViewById on this view find the banner below.
        WorkspaceBinding binding = new WorkspaceBinding(inflater.inflate(R.layout.view_user_workspace, this, true));
        this.binding = binding;
        LayoutTransition trans = binding.transitionContainer.getLayoutTransition();
        // The container may have no LayoutTransition, hence the null check. Disabling
        // parent-hierarchy animation keeps the transitions from animating ancestor views.
        if (trans != null) {
            trans.setAnimateParentHierarchy(false);
        }
        this.visibilityListener = new ViewVisibilityObserver(Objects.requireNonNull(this.binding.addButtonLayout));
        Context context2 = getContext();
        this.adapter = new WorkspaceListAdapter(Objects.requireNonNull(context2), false);
        // Registers this view as the adapter's callback, so item actions reach the on...Click
        // overrides below.
        this.adapter.callback = this;
        this.binding.recyclerView.setAdapter(this.adapter);
        // Tells RecyclerView that content changes never resize it, so it can skip a full relayout
        // when the list changes.
        this.binding.recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = this.binding.recyclerView;
        ViewVisibilityObserver observer = this.visibilityListener;
        recyclerView.addOnScrollListener(observer);
        this.binding.addButtonLayout.setOnClickListener(new ClickAction(this, (byte) 9));
        final ComposeView bannerView = (ComposeView) this.findViewById(R.id.proto_schem_banner);
        // Keeps the composition alive across detach and reattach, and disposes it only when the
        // view tree's lifecycle owner is destroyed.
        bannerView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // WorkspaceCallback with tag 0 supplies the banner's composable content.
        bannerView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-579240265, true, new WorkspaceCallback(this, (byte) 0)));
    }

    /**
     * Sort dialog handler that logs the mode, persists it, updates the in-memory mode and the menu
     * icon, reloads the list and closes the dialog. The mode is assigned before launchRefresh is
     * called.
     */
    public static final void handleSortSelected(WorkspaceFragment fragment, MaterialDialog dialog, SortMode selectedMode) {
        // getClass serves as a null check and throws before any event is logged.
        selectedMode.getClass();
        Analytics analytics = fragment.getAnalytics();
        String eventName = "select_sort_mode_" + selectedMode;
        ((AnalyticsTracker) analytics).logEvent(eventName);

        WorkspaceViewModel viewModel = fragment.getPresenter();
        // Stores name(), the enum constant's name, while the event above uses its toString.
        viewModel.preferences.setString("workspace_sort_mode", selectedMode.name());
        viewModel.sortMode = selectedMode;

        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            scope.setCurrentSortMode(selectedMode);
        }

        viewModel.launchRefresh();

        dialog.dismiss();
    }

    /**
     * Shows the progress indicator only if the view is attached, then starts CircuitListCoroutine
     * with tag 1 on IO. The dialog is null-checked but not dismissed here.
     */
    public static final void confirmExport(WorkspaceFragment fragment, MaterialDialog dialog) {
        dialog.getClass();
        WorkspaceViewModel viewModel = fragment.getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            scope.showProgress();
        }
        CoroutineDispatcher main = Dispatchers.getMain();
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CircuitListCoroutine(viewModel, null, (byte) 1));
    }

    /**
     * Launches with an empty context, so the dispatcher comes from the view model's own coroutine
     * context.
     */
    public static final void newSimulation(WorkspaceFragment fragment) {
        WorkspaceViewModel viewModel = fragment.getPresenter();
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CircuitCoroutine(viewModel, null));
    }

    /**
     * Logs the event, marks the banner as dismissed and hides it, then tries to open the store
     * page through a market: URI. The intent is started from the view model's context, not this
     * view's.
     */
    public static final void installProtoSchem(WorkspaceFragment fragment) {
        ((AnalyticsTracker) fragment.getAnalytics()).logEvent("proto_schem_banner_install");
        WorkspaceViewModel viewModel = fragment.getPresenter();
        viewModel.components.preferenceStore.putBoolean("proto_schem_banner_dismissed", true);
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            // 8 is View.GONE.
            scope.binding.bannerLayout.setVisibility(8);
        }
        Context context = viewModel.context;

        String packageName = "com.calvadex.schem";
        Uri.Builder uriBuilder = new Uri.Builder().scheme("market").authority("details").appendQueryParameter("id", packageName);
        String referrer = "utm_source=circuit_simulator&utm_medium=in_app_banner&utm_campaign=proto_schem_banner";
        uriBuilder.appendQueryParameter("referrer", referrer);
        Uri marketUri = uriBuilder.build();

        Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
        // NEW_TASK is needed because the context may not be an activity. NO_HISTORY keeps the
        // store out of this app's back stack.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            context.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            // No market app installed: open the store page in a browser instead
            Uri.Builder httpsUriBuilder = Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                    .appendQueryParameter("id", packageName);
            // The fallback carries the same referrer, so attribution is the same whichever path
            // opens the page.
            httpsUriBuilder.appendQueryParameter("referrer", referrer);
            Uri httpsUri = httpsUriBuilder.build();

            Intent httpsIntent = new Intent("android.intent.action.VIEW", httpsUri);
            httpsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // If no browser can handle the https intent either, this ActivityNotFoundException is
            // not caught.
            context.startActivity(httpsIntent);
        }
    }

    // Private accessor methods
    private final Analytics getAnalytics() {
        // The first call runs the lazy initializer under a lock, and later calls return the cached
        // instance.
        return (Analytics) analyticsLazy.getValue();
    }

    private final WorkspaceViewModel getPresenter() {
        return (WorkspaceViewModel) presenterLazy.getValue();
    }

    /**
     * Same dismissal as installProtoSchem, without opening the store.
     */
    public static final void dismissProtoSchemBanner(WorkspaceFragment fragment) {
        ((AnalyticsTracker) fragment.getAnalytics()).logEvent("proto_schem_banner_close");
        WorkspaceViewModel viewModel = fragment.getPresenter();
        viewModel.components.preferenceStore.putBoolean("proto_schem_banner_dismissed", true);
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            scope.binding.bannerLayout.setVisibility(8);
        }
    }

    /**
     * Starts CircuitListCoroutine with tag 0 on IO. Unlike confirmExport, it does not show
     * progress first.
     */
    public static final void refreshCircuits(WorkspaceFragment fragment, MaterialDialog dialog) {
        dialog.getClass();
        WorkspaceViewModel viewModel = fragment.getPresenter();
        CoroutineDispatcher main = Dispatchers.getMain();
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CircuitListCoroutine(viewModel, null, (byte) 0));
    }

    /**
     * Starts a coroutine on IO that copies circuit under the given name.
     */
    public static final void copyCircuit(WorkspaceFragment fragment, String name, SimulationProject circuit) {
        name.getClass();
        circuit.getClass();
        WorkspaceViewModel viewModel = fragment.getPresenter();
        CoroutineDispatcher main = Dispatchers.getMain();
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CopyCircuitCoroutine(circuit, viewModel, name, null));
    }

    /**
     * Starts CircuitActionCoroutine with tag 0 on IO for the circuit the dialog was built around.
     */
    public static final void handleCopyResult(WorkspaceFragment fragment, SimulationProject circuit, MaterialDialog dialog) {
        dialog.getClass();
        WorkspaceViewModel viewModel = fragment.getPresenter();
        CoroutineDispatcher main = Dispatchers.getMain();
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CircuitActionCoroutine(viewModel, circuit, null, (byte) 0));
    }

    /**
     * Launches the rename only when the name differs. The comparison is case-sensitive, so "Amp"
     * to "Amp" does nothing while "Amp" to "amp" renames.
     */
    public static final void renameIfChanged(WorkspaceFragment fragment, String name, SimulationProject circuit) {
        name.getClass();
        circuit.getClass();
        WorkspaceViewModel viewModel = fragment.getPresenter();
        if (!name.equals(circuit.getName())) {
            CoroutineDispatcher main = Dispatchers.getMain();
            BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new RenameCircuitCoroutine(circuit, name, viewModel, null, (byte) 6));
        }
    }

    /**
     * Shows progress if attached, then loads the given circuit on IO through CircuitCoroutine.
     */
    public static final void openCircuit(WorkspaceFragment fragment, SimulationProject circuit, MaterialDialog dialog) {
        dialog.getClass();
        WorkspaceViewModel viewModel = fragment.getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            scope.showProgress();
        }
        CoroutineDispatcher main = Dispatchers.getMain();
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CircuitCoroutine(viewModel, circuit, null));
    }

    /**
     * Resolves a string resource and shows it in a snackbar.
     */
    public final void showMessageRes(int messageResId) {
        String messageText = this.getContext().getString(messageResId);
        messageText.getClass();
        this.showSnackbar(messageText);
    }

    @Override
    public final void onRefresh() {
        getPresenter().launchRefresh();
    }

    /**
     * Acts only on an ACTION_VIEW intent that carries a data URI. A null intent leaves action null
     * and returns at the check below.
     */
    public final void handleViewIntent(Intent intent) {
        WorkspaceViewModel viewModel = this.getPresenter();

        Uri uri = null;
        String action = null;
        if (intent != null) {
            action = intent.getAction();
            uri = intent.getData();
        }

        if (!Intrinsics.areEqual(action, "android.intent.action.VIEW")) return;

        if (uri != null) {
            WorkspaceFragment scope = viewModel.scope;
            if (scope != null) {
                scope.showProgress();
            }
            CoroutineDispatcher main = Dispatchers.getMain();
            // ViewIntentCoroutine with tag 15 processes the URI on IO after progress is shown.
            BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewIntentCoroutine(uri, viewModel, null, (byte) 15));
        }
    }

    /**
     * Opens the name dialog with a Save action. WorkspaceCallback with tag 1 receives the entered
     * name.
     */
    @Override
    public final void onEditClick(SimulationProject circuit) {
        ((AnalyticsTracker) getAnalytics()).logEvent("click_item_edit_button");
        WorkspaceViewModel viewModel = getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            Context context = scope.getContext();
            context.getClass();
            CircuitNameDialogs.showNameDialog(context, R.string.user_workspace_circuit_name_title, R.string.dialog_save, circuit, new WorkspaceCallback(scope, (byte) 1));
        }
    }

    /**
     * The static new-simulation shortcut is checked first and returns early, so an intent carrying
     * both extras only starts a new simulation. A null intent does nothing.
     */
    public final void handleShortcutIntent(Intent intent) {
        WorkspaceViewModel viewModel = getPresenter();

        if (intent != null) {
            if (intent.hasExtra("static_shortcut_id") && Intrinsics.areEqual(intent.getStringExtra("static_shortcut_id"), "new_simulation")) {
                BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CircuitCoroutine(viewModel, null));
                return;
            }
            if (intent.hasExtra("shortcut_circuit_item_id")) {
                CoroutineDispatcher main = Dispatchers.getMain();
                // Opening by circuit id runs on IO and receives the whole intent.
                BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShortcutOpenBlock(intent, viewModel));
            }
        }
    }

    /**
     * Hides the progress indicator; 8 is View.GONE.
     */
    public final void hideProgress() {
        binding.progressView.setVisibility(8);
    }

    /**
     * Resolves dependencies from the global Koin container.
     */
    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Shows a yes/no confirmation naming the circuit. Only the positive button carries an action,
     * CircuitDialogAction with tag 1, and the negative button just closes the dialog.
     */
    @Override
    public final void onDeleteClick(SimulationProject circuit) {
        ((AnalyticsTracker) getAnalytics()).logEvent("click_item_delete_button");
        WorkspaceViewModel viewModel = getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(scope.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
            int titleRes = R.string.user_workspace_circuit_delete_title;
            dialog.title(titleRes, null);
            int messageRes = R.string.user_workspace_circuit_delete_message;
            String name = circuit.getName();
            String message = dialog.getContext().getString(messageRes, name);
            dialog.message(null, message, null);
            int positiveButtonRes = R.string.dialog_yes;
            String positiveButtonText = dialog.getContext().getString(positiveButtonRes);
            dialog.positiveButton(null, positiveButtonText, new CircuitDialogAction(scope, circuit, (byte) 1));
            int negativeButtonRes = R.string.dialog_no;
            String negativeButtonText = dialog.getContext().getString(negativeButtonRes);
            dialog.negativeButton(null, negativeButtonText, null);
            // Button colors are set once the dialog is shown.
            dialog.show();
            // Yes gets the approve color and No the error color.
            int colorRes = R.color.colorApprove;
            int approveColor = dialog.getContext().getColor(colorRes);
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(approveColor);
            int errorColorRes = R.color.colorError;
            DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(dialog.getContext().getColor(errorColorRes));
        }
    }

    /**
     * Returns true for the three workspace items and false for any other id. The sort item returns
     * true even when no dialog opens because the view is detached.
     */
    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        item.getClass();
        int itemId = item.getItemId();
        if (itemId == R.id.workspace_menu_sort) {
            WorkspaceViewModel viewModel = getPresenter();
            WorkspaceFragment scope = viewModel.scope;
            if (scope != null) {
                SortMode currentSortMode = viewModel.sortMode;
                currentSortMode.getClass();
                MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(scope.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
                int titleRes = R.string.sorting_title;
                dialog.title(titleRes, null);
                // The adapter starts from the current mode and reports the picked one through
                // SortSelectedCallback.
                SettingsListAdapter adapter = new SettingsListAdapter(Objects.requireNonNull(dialog.getContext()), currentSortMode);
                adapter.selectedTheme = new SortSelectedCallback(scope, dialog);
                // AppCallback with tag 9 gets the adapter when the dialog is dismissed.
                DialogCallbackExtKt.onDismiss(dialog, (Function1) new AppCallback(adapter, (byte) 9));
                DialogListExtKt.customListAdapter(dialog, adapter, null);
                dialog.show();
            }
            return true;
        }
        if (itemId == R.id.workspace_menu_export) {
            WorkspaceViewModel viewModel = getPresenter();
            CoroutineDispatcher main = Dispatchers.getMain();
            // BulkActionCoroutine with tag 1 serves export, and tag 0 below serves delete-all.
            // Both run on IO.
            BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BulkActionCoroutine(viewModel, null, (byte) 1));
            return true;
        }
        if (itemId == R.id.workspace_menu_delete_all) {
            WorkspaceViewModel viewModel = getPresenter();
            CoroutineDispatcher main = Dispatchers.getMain();
            BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new BulkActionCoroutine(viewModel, null, (byte) 0));
            return true;
        }
        return false;
    }

    /**
     * Ignores its argument and reloads the whole list.
     */
    public final void reloadCircuits(SimulationProject circuit) {
        getPresenter().launchRefresh();
    }

    @Override
    public final void onCopyClick(SimulationProject circuit) {
        ((AnalyticsTracker) getAnalytics()).logEvent("click_item_copy_button");
        WorkspaceViewModel viewModel = getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            Context context = scope.getContext();
            context.getClass();
            int titleRes = R.string.user_workspace_circuit_copy_title;
            int actionRes = R.string.dialog_copy;
            WorkspaceCallback callback = new WorkspaceCallback(scope, (byte) 2);
            CircuitNameDialogs.showNameDialog(context, titleRes, actionRes, circuit, callback);
        }
    }

    /**
     * Same dialog pattern as delete, with Share/Cancel buttons. CircuitDialogAction with tag 0
     * runs on Share.
     */
    @Override
    public final void onShareClick(SimulationProject circuit) {
        ((AnalyticsTracker) getAnalytics()).logEvent("click_item_share_button");
        WorkspaceViewModel viewModel = getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(scope.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
            int titleRes = R.string.user_workspace_circuit_share_title;
            dialog.title(titleRes, null);
            int messageRes = R.string.user_workspace_circuit_share_question;
            String name = circuit.getName();
            String message = dialog.getContext().getString(messageRes, name);
            dialog.message(null, message, null);
            int positiveButtonRes = R.string.dialog_share;
            String positiveButtonText = dialog.getContext().getString(positiveButtonRes);
            dialog.positiveButton(null, positiveButtonText, new CircuitDialogAction(scope, circuit, (byte) 0));
            int negativeButtonRes = R.string.dialog_cancel;
            String negativeButtonText = dialog.getContext().getString(negativeButtonRes);
            dialog.negativeButton(null, negativeButtonText, null);
            dialog.show();
            int colorRes = R.color.colorApprove;
            int approveColor = dialog.getContext().getColor(colorRes);
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(approveColor);
            int errorColorRes = R.color.colorError;
            DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(dialog.getContext().getColor(errorColorRes));
        }
    }

    /**
     * Links the view model to this view and gives it a new Job each time, because
     * onDetachedFromWindow cancels the previous one. Scope is set before the two launches so they
     * can reach the view.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        WorkspaceViewModel viewModel = getPresenter();
        viewModel.scope = this;
        viewModel.job = JobKt.Job(null);
        CoroutineDispatcher main = Dispatchers.getMain();
        // WorkspaceMenuCoroutine with tag 4 runs on IO. The banner block runs in the view model's
        // own context and receives this view.
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new WorkspaceMenuCoroutine(viewModel, null, (byte) 4));
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerHintBlock(this, viewModel));
    }

    /**
     * Hides progress, then clears scope so later coroutine callbacks skip UI updates, and cancels
     * the attach-time Job.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.binding.progressView.setVisibility(8);
        WorkspaceViewModel viewModel = getPresenter();
        viewModel.scope = null;
        Job job = viewModel.job;
        job.cancel(null);
    }

    /**
     * Toggles the favorite state on IO through ToggleIdCoroutine.
     */
    @Override
    public final void onFavoriteClick(SimulationProject circuit) {
        ((AnalyticsTracker) getAnalytics()).logEvent("click_item_favorite_button");
        WorkspaceViewModel viewModel = getPresenter();
        CoroutineDispatcher main = Dispatchers.getMain();
        BuildersKt.launch(viewModel, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleIdCoroutine(circuit, viewModel, null));
    }

    /**
     * Inflates the menu and stores it before syncing the sort icon, because setCurrentSortMode
     * returns early while menu is null. The sync goes through viewModel.scope, so it is skipped
     * when the view is not attached.
     */
    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(R.menu.user_workspace_menu, menu);
        this.menu = menu;
        WorkspaceViewModel viewModel = this.getPresenter();
        WorkspaceFragment scope = viewModel.scope;
        if (scope != null) {
            scope.setCurrentSortMode(viewModel.sortMode);
        }
    }

    /**
     * Replaces the sort item's icon with the drawable for the given mode. Nothing happens before a
     * menu exists or when the item is absent.
     */
    public void setCurrentSortMode(SortMode sortMode) {
        sortMode.getClass();
        Menu currentMenu = this.menu;
        if (currentMenu == null) return;

        MenuItem sortMenuItem = currentMenu.findItem(R.id.workspace_menu_sort);
        if (sortMenuItem != null) {
            Drawable iconDrawable = this.getContext().getDrawable(sortMode.resourceDrawable());
            sortMenuItem.setIcon(iconDrawable);
        }
    }

    /**
     * Launches CircuitActionCoroutine with tag 1 in the view model's own context.
     */
    @Override
    public final void onCircuitSelected(SimulationProject circuit) {
        WorkspaceViewModel viewModel = getPresenter();
        BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CircuitActionCoroutine(viewModel, circuit, null, (byte) 1));
    }

    /**
     * Submits a copy so that later changes to the caller's list cannot change what the adapter
     * holds. An empty list fades the empty view in over 300 ms, and a non-empty one fades it out.
     * AnimationEndListener tag 0 or 1 reacts when the fade ends.
     */
    public final void submitCircuits(List circuits) {
        circuits.getClass();
        ProductListBaseAdapter adapter = this.adapter;
        ArrayList copy = new ArrayList(circuits);
        adapter.submitList(copy);
        if (circuits.isEmpty()) {
            binding.emptyView.animate()
                .alpha(1.0f)
                .setListener(new AnimationEndListener(this, (byte) 0))
                .setDuration(300L)
                .start();
            return;
        }
        binding.emptyView.animate()
            .alpha(0.0f)
            .setListener(new AnimationEndListener(this, (byte) 1))
            .setDuration(300L)
            .start();
    }

    /**
     * 0 is View.VISIBLE.
     */
    public final void showProgress() {
        binding.progressView.setVisibility(0);
    }

    /**
     * Shows a long snackbar (duration 0 is LENGTH_LONG) anchored on the recycler, using slide
     * animation mode 0 and accent-colored text.
     */
    public final void showSnackbar(String message) {
        Snackbar snackbar = Snackbar.make(this.binding.recyclerView, message, 0);

        View snackbarView = snackbar.getView();
        snackbar.setAnimationMode(0);
        TextView snackbarTextView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackbarTextView.setTextColor(this.getContext().getColor(R.color.colorAccent));

        snackbar.show();
    }
}
