package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.splash.SplashActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

/**
 * The state byte picks the action. 0 clears the list, 1 signals visibility, 2 and 3 open the
 * delete-all and export dialogs, and 4 loads the sort mode. 5 decides the banner, 6 returns the
 * items, and any other value rebuilds the dynamic shortcuts.
 */
public final class WorkspaceMenuCoroutine extends pu6 implements BiInvocable {
   public final byte state;
   public final WorkspaceRepository viewModel;

   public WorkspaceMenuCoroutine(WorkspaceRepository viewModel, CoroutineContinuation continuation, byte state) {
      super(2, continuation);
      this.state = state;
      this.viewModel = viewModel;
   }

   /**
    * The copy keeps the state. Any value above 6 becomes 7, which runs the same default branch.
    */
   public final CoroutineContinuation create(Object value, CoroutineContinuation continuation) {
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
    * Only states 5 and 6 pass their result back. All others return unit whatever the body
    * returned.
    */
   public final Object invoke(Object scopeArg, Object continuationArg) {
      r31 scope = (r31)scopeArg;
      CoroutineContinuation continuation = (CoroutineContinuation)continuationArg;
      if7 unit = if7.a;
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
      if7 unit = if7.a;
      switch(this.state) {
      case 0: {
         ge5.y(result);
         WorkspaceView view = this.viewModel.view;
         // With no view attached the step is skipped without notice.
         if (view != null) {
            view.setItems(new ArrayList<>());
         }
         return unit;
      }
      case 1: {
         ge5.y(result);
         WorkspaceView view = this.viewModel.view;
         if (view != null) {
            view.viewVisibilityListener.onVisibilityChanged();
         }
         return unit;
      }
      case 2: {
         ge5.y(result);
         WorkspaceView view = this.viewModel.view;
         if (view != null) {
            q94 dialog = new q94(Objects.requireNonNull(view.getContext()));
            q94.j(dialog, R.string.user_workspace_delete_all, null, 2);
            q94.e(dialog, null, dialog.getContext().getString(R.string.user_workspace_delete_all_question), 5);
            q94.h(dialog, null, dialog.getContext().getString(R.string.dialog_yes), new WorkspaceDialogCallback(view, (byte)1), 1);
            q94.f(dialog, null, dialog.getContext().getString(R.string.dialog_cancel), null, 5);
            q94.a(dialog);
            f83.e(dialog, 1).c(dialog.getContext().getColor(R.color.colorApprove));
            xi2.l(dialog, R.color.colorError, f83.e(dialog, 2));
         }
         return unit;
      }
      case 3: {
         ge5.y(result);
         WorkspaceView view = this.viewModel.view;
         if (view != null) {
            q94 dialog = new q94(Objects.requireNonNull(view.getContext()));
            q94.j(dialog, R.string.user_workspace_export_title, null, 2);
            q94.e(dialog, null, dialog.getContext().getString(R.string.user_workspace_export_question), 5);
            q94.h(dialog, null, dialog.getContext().getString(R.string.dialog_export), new WorkspaceDialogCallback(view, (byte)0), 1);
            q94.f(dialog, null, dialog.getContext().getString(R.string.dialog_cancel), null, 5);
            q94.a(dialog);
            f83.e(dialog, 1).c(dialog.getContext().getColor(R.color.colorApprove));
            xi2.l(dialog, R.color.colorError, f83.e(dialog, 2));
         }
         return unit;
      }
      case 4: {
         ge5.y(result);
         PreferenceStore preferences = this.viewModel.preferences;
         // A missing key falls back to ALPHABETICALLY_ASC. A stored name that matches no constant
         // makes valueOf throw IllegalArgumentException.
         this.viewModel.sortMode = preferences.sharedPreferences.contains("workspace_sort_mode")
               ? WorkspaceSortMode.valueOf(preferences.getString("workspace_sort_mode"))
               : WorkspaceSortMode.ALPHABETICALLY_ASC;
         return unit;
      }
      case 5: {
         ge5.y(result);
         PromoBannerHelper banner = this.viewModel.bannerHelper;
         // All four checks must pass: not dismissed, remote flag on, at least 4 review tries (a
         // missing count reads -1) and the current time at or past a fixed instant.
         boolean showBanner = false;
         // the banner is shown only while the advertised app is not installed
         if (!PreferenceStore.getBoolean(banner.preferences, "proto_schem_banner_dismissed")
               && banner.remoteConfig.isEnabled("remote_proto_schem_banner")
               && banner.reviewTracker.preferences.sharedPreferences.getInt("in_app_review_tries_count", -1) >= 4
               && System.currentTimeMillis() >= 1790372249000L) {
            boolean installed = false;
            try {
               // NameNotFoundException leaves installed false, which shows the banner.
               banner.context.getPackageManager().getPackageInfo("com.calvadex.schem", 0);
               installed = true;
            } catch (PackageManager.NameNotFoundException e) {
            }
            showBanner = !installed;
         }
         return showBanner;
      }
      case 6:
         ge5.y(result);
         return this.viewModel.getItems();
      default: {
         ge5.y(result);
         Context context = this.viewModel.context;
         // ShortcutManager exists only from API 25. Old shortcuts are removed first so that no
         // shortcut from an earlier rebuild remains.
         if (Build.VERSION.SDK_INT >= 25) {
            context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
         }

         wf6.s(context).getClass();
         // Continues only when wf6.r returns no listeners; otherwise it throws here.
         Iterator listeners = ((ArrayList)wf6.r(context)).iterator();
         if (listeners.hasNext()) {
            throw xi2.d(listeners);
         }

         ArrayList items = this.viewModel.getItems();
         ArrayList favorites = new ArrayList<>();
         for (Object item : items) {
            if (((CircuitItem)item).isFavorite()) {
               favorites.add(item);
            }
         }

         Iterable selected = cr0.R0(cr0.Y0(3, favorites));
         ArrayList<uf6> shortcuts = new ArrayList<>(dr0.k0(selected, 10));
         int index = 0;
         for (Object item : selected) {
            int nextIndex = index + 1;
            // index starts at 0 and only increases, so it goes negative only after int overflow.
            if (index < 0) {
               n66.Z();
               throw null;
            }

            CircuitItem circuit = (CircuitItem)item;
            Intent[] intents = new Intent[1];
            Intent intent = new Intent(context, SplashActivity.class);
            intents[0] = intent;
            intent.setAction("android.intent.action.VIEW");
            intent.putExtra("shortcut_circuit_item_id", circuit.getName());
            // Ids depend on position, not on the circuit. The first selected favorite is always
            // "shortcut_circuit_id_0", and the extra carries the circuit name.
            String shortcutId = "shortcut_circuit_id_" + index;
            uf6 shortcut = new uf6();
            shortcut.a = context;
            shortcut.b = shortcutId;
            shortcut.d = hr6.B0(10, circuit.getName());
            shortcut.e = hr6.B0(25, circuit.getName());
            PorterDuff.Mode tintMode = IconCompat.k;
            shortcut.f = IconCompat.b(context.getResources(), context.getPackageName(), R.drawable.ic_dynamic_shortcut);
            shortcut.c = intents;
            // An empty short label or a missing intent returns null for the whole rebuild, after
            // the earlier shortcuts were already removed.
            if (!TextUtils.isEmpty(shortcut.d)) {
               Intent[] shortcutIntents = shortcut.c;
               if (shortcutIntents != null && shortcutIntents.length != 0) {
                  shortcuts.add(shortcut);
                  index = nextIndex;
                  continue;
               }

               co6.n("Shortcut must have an intent");
            } else {
               co6.n("Shortcut must have a non-empty label");
            }

            return null;
         }

         if (!shortcuts.isEmpty()) {
            if (Build.VERSION.SDK_INT <= 32) {
               ArrayList<uf6> copy = new ArrayList<>(shortcuts);
               for (uf6 shortcut : shortcuts) {
                  shortcut.getClass();
               }
               shortcuts = copy;
            }

            // older launchers need bitmap icons instead of uri based ones
            if (Build.VERSION.SDK_INT <= 29) {
               // Iterates a copy because shortcuts are removed from the list inside the loop.
               for (uf6 shortcut : new ArrayList<>(shortcuts)) {
                  IconCompat icon = shortcut.f;
                  if (icon != null) {
                     int iconType = icon.a;
                     // Icon types other than 4 and 6 are kept unchanged. A null icon, a null
                     // stream or a bitmap that fails to decode drops the shortcut.
                     if (iconType != 6 && iconType != 4) {
                        continue;
                     }

                     InputStream stream = icon.e(context);
                     if (stream != null) {
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (bitmap != null) {
                           IconCompat converted;
                           // Type 6 becomes type 5 and type 4 becomes type 1, each holding the
                           // decoded bitmap.
                           if (iconType == 6) {
                              converted = new IconCompat(5);
                              converted.b = bitmap;
                           } else {
                              converted = new IconCompat(1);
                              converted.b = bitmap;
                           }

                           shortcut.f = converted;
                           continue;
                        }
                     }
                  }

                  shortcuts.remove(shortcut);
               }
            }

            if (Build.VERSION.SDK_INT >= 25) {
               ArrayList<ShortcutInfo> shortcutInfos = new ArrayList<>();
               Iterator<uf6> iterator = shortcuts.iterator();
               while (iterator.hasNext()) {
                  shortcutInfos.add(iterator.next().a());
               }

               // If the manager rejects the batch, the method returns before the listener check.
               if (!context.getSystemService(ShortcutManager.class).addDynamicShortcuts(shortcutInfos)) {
                  return unit;
               }
            }

            wf6.s(context).getClass();
            Iterator addListeners = ((ArrayList)wf6.r(context)).iterator();
            if (addListeners.hasNext()) {
               throw xi2.d(addListeners);
            }
         }

         return unit;
      }
      }
   }
}
