/*
 * Runs when the dialog callback fires: it casts its three captured slots to a dialog, a scroll
 * listener and an item list, attaches the listener to that dialog's list RecyclerView, and then
 * hands the items and dialog to LauncherActivity.onItemsScrolled.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import java.util.ArrayList;
import kotlin.Unit;

/** Kept out of the build: AppDialogCallback's kind 22, which nothing constructs (LauncherActivity.onItemsScrolled doesn't exist). */
final class AppDialogCallbackCut {
    Object arg1, arg2, arg3;

    Object invoke(Object value) {
                MaterialDialog ds = (MaterialDialog) value;
                MaterialDialog q8 = (MaterialDialog) this.arg1;
                LauncherScrollListener listener = (LauncherScrollListener) this.arg2;
                ArrayList items = (ArrayList) this.arg3;

                // The getClass call is only a null check on the callback's argument, so a null
                // dialog throws NullPointerException before the listener is attached.
                ds.getClass();
                DialogListExtKt.getRecyclerView(q8).addOnScrollListener(listener);
                LauncherActivity.onItemsScrolled(items, q8);

                return Unit.INSTANCE;
    }
}
