/*
 * Suspend lambda that packs eight workspace actions into one class, and the state byte chooses the
 * branch in each method. create makes a new instance with the same view model and state, bound to
 * the given continuation. invoke creates one and runs invokeSuspend straight away, and
 * invokeSuspend does its work with no suspension point, so each launch finishes in one pass.
 * Branches that touch the screen read viewModel.scope and do nothing when it is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.splash.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The state byte picks the action. 0 clears the list, 1 signals visibility, 2 and 3 open the
 * delete-all and export dialogs, and 4 loads the sort mode, then the list. 5 decides the banner, 6 returns the
 * items, and any other value rebuilds the dynamic shortcuts.
 */
public final class WorkspaceMenuCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Values 0 to 6 select their own branch; create turns any other value into 7, which then always
    * takes the default branch.
    */
   public final byte state;
   /**
    * Gives the branches their fragment, preferences, banner components, context and item list.
    */
   public final WorkspaceViewModel viewModel;

   public WorkspaceMenuCoroutine(WorkspaceViewModel viewModel, Continuation continuation, byte state) {
      super(2, continuation);
      this.state = state;
      this.viewModel = viewModel;
   }

   /**
    * The value argument is ignored; only viewModel, state and the new continuation reach the new
    * instance.
    */
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.state) {
      case 0:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)0);
      case 1:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)1);
      case 2:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)2);
      case 3:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)3);
      case 4:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)4);
      case 5:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)5);
      case 6:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)6);
      default:
         return new WorkspaceMenuCoroutine(this.viewModel, continuation, (byte)7);
      }
   }

   /**
    * Only states 5 and 6 return invokeSuspend's result, the banner Boolean and the item list;
    * every other state discards it and returns Unit.
    */
   public final Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope scope = (CoroutineScope)scopeArg;
      Continuation continuation = (Continuation)continuationArg;
      Unit unit = Unit.INSTANCE;
      switch(this.state) {
      case 0:
         ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 1:
         ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 2:
         ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 3:
         ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 4:
         ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      case 5:
         return ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      case 6:
         return ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
      default:
         ((WorkspaceMenuCoroutine)this.create(scope, continuation)).invokeSuspend(unit);
         return unit;
      }
   }

   public final Object invokeSuspend(Object result) {
      Unit unit = Unit.INSTANCE;
      switch(this.state) {
      case 0: {
         // throwOnFailure rethrows when the resumed result is a Kotlin Result failure, and every
         // branch starts with this call.
         ResultKt.throwOnFailure(result);
         WorkspaceFragment view = this.viewModel.scope;
         if (view != null) {
            view.submitCircuits(new ArrayList<>());
         }
         return unit;
      }
      case 1: {
         ResultKt.throwOnFailure(result);
         WorkspaceFragment view = this.viewModel.scope;
         if (view != null) {
            view.visibilityListener.show();
         }
         return unit;
      }
      case 2: {
         ResultKt.throwOnFailure(result);
         WorkspaceFragment view = this.viewModel.scope;
         if (view != null) {
            // requireNonNull throws NullPointerException when the fragment has no context, so the
            // dialog is never built without one.
            MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(view.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.user_workspace_delete_all, null);
            dialog.message(null, dialog.getContext().getString(R.string.user_workspace_delete_all_question), null);
            // KindDispatchFunction with kind 1 is the yes-button callback here, the export dialog
            // uses kind 0, and cancel gets no callback.
            dialog.positiveButton(null, dialog.getContext().getString(R.string.dialog_yes), (Function1) new KindDispatchFunction(view, (byte)1));
            dialog.negativeButton(null, dialog.getContext().getString(R.string.dialog_cancel), null);
            dialog.show();
            // Colours are set after show(): the approve colour goes on the positive button and the
            // error colour on the negative one.
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(dialog.getContext().getColor(R.color.colorApprove));
            DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(dialog.getContext().getColor(R.color.colorError));
         }
         return unit;
      }
      case 3: {
         ResultKt.throwOnFailure(result);
         WorkspaceFragment view = this.viewModel.scope;
         if (view != null) {
            MaterialDialog dialog = new MaterialDialog(Objects.requireNonNull(view.getContext()), MaterialDialog.getDEFAULT_BEHAVIOR());
            dialog.title(R.string.user_workspace_export_title, null);
            dialog.message(null, dialog.getContext().getString(R.string.user_workspace_export_question), null);
            dialog.positiveButton(null, dialog.getContext().getString(R.string.dialog_export), (Function1) new KindDispatchFunction(view, (byte)0));
            dialog.negativeButton(null, dialog.getContext().getString(R.string.dialog_cancel), null);
            dialog.show();
            DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(dialog.getContext().getColor(R.color.colorApprove));
            DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(dialog.getContext().getColor(R.color.colorError));
         }
         return unit;
      }
      case 4: {
         ResultKt.throwOnFailure(result);
         PreferenceStore preferences = this.viewModel.preferences;
         // SortMode.valueOf throws IllegalArgumentException when the stored string names no
         // constant; with no stored key the mode falls back to ALPHABETICALLY_ASC before
         // launchRefresh runs.
         this.viewModel.sortMode = preferences.sharedPreferences.contains("workspace_sort_mode")
               ? SortMode.valueOf(preferences.getString("workspace_sort_mode"))
               : SortMode.ALPHABETICALLY_ASC;
         this.viewModel.launchRefresh();
         return unit;
      }
      case 5: {
         ResultKt.throwOnFailure(result);
         AppComponents banner = this.viewModel.components;
         // The checks are joined with &&, so the package lookup runs only when the banner was not
         // dismissed, the remote flag is on, the review-try count is at least 4 and the clock has
         // reached a fixed millisecond value; a missing count reads as -1 and fails, and so does a
         // count of 3.
         boolean showBanner = false;
         // the banner is shown only while the advertised app is not installed
         if (!banner.preferenceStore.getBoolean("proto_schem_banner_dismissed")
               && banner.remoteConfig.isEnabled("remote_proto_schem_banner")
               && banner.inAppReviewRequester.settings.sharedPreferences.getInt("in_app_review_tries_count", -1) >= 4
               && System.currentTimeMillis() >= 1790372249000L) {
            boolean installed = false;
            try {
               // getPackageInfo returns normally only when the package is installed;
               // NameNotFoundException leaves installed false, so showBanner becomes true.
               banner.context.getPackageManager().getPackageInfo("com.calvadex.schem", 0);
               installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            showBanner = !installed;
         }
         return showBanner;
      }
      case 6:
         ResultKt.throwOnFailure(result);
         return this.viewModel.getItems();
      default: {
         ResultKt.throwOnFailure(result);
         Context context = this.viewModel.context;
         // Old shortcuts are removed first so that no shortcut from an earlier rebuild remains.
         ShortcutManagerCompat.removeAllDynamicShortcuts(context);

         ArrayList items = this.viewModel.getItems();
         ArrayList favorites = new ArrayList<>();
         for (Object item : items) {
            if (((SimulationProject)item).isFavorite()) {
               favorites.add(item);
            }
         }

         // Ids depend on position, not on the circuit: the first of at most three favourites is
         // always "shortcut_circuit_id_0", and the extra carries the circuit name.
         ArrayList<ShortcutInfoCompat> shortcuts = new ArrayList<>();
         int index = 0;
         // take keeps at most the first three favourites in getItems order; with none, shortcuts
         // stays empty and only the earlier removal takes effect.
         for (Object item : CollectionsKt.take(favorites, 3)) {
            SimulationProject circuit = (SimulationProject)item;
            // Each shortcut opens SplashActivity with a VIEW intent whose extra holds the circuit
            // name.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("shortcut_circuit_item_id", circuit.getName());
            // Labels are cut with take: an 18-character name gives a 10-character short label and
            // keeps the whole name as the long label, and names of up to 10 characters keep both
            // labels whole.
            shortcuts.add(new ShortcutInfoCompat.Builder(context, "shortcut_circuit_id_" + index++)
                  .setShortLabel(StringsKt.take(circuit.getName(), 10))
                  .setLongLabel(StringsKt.take(circuit.getName(), 25))
                  .setIcon(IconCompat.createWithResource(context, R.drawable.ic_dynamic_shortcut))
                  .setIntent(intent)
                  .build());
         }

         // addDynamicShortcuts is called only when at least one favourite exists.
         if (!shortcuts.isEmpty()) {
            ShortcutManagerCompat.addDynamicShortcuts(context, shortcuts);
         }

         return unit;
      }
      }
   }
}
