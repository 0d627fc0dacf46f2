/*
 * Supplies the fragment's dialog and passes cancel events on to an optional listener. It returns a
 * client-set AlertDialog if there is one. Otherwise it returns an empty AlertDialog that is built
 * once and cached.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

/**
 * A simple dialog fragment subclass that displays either an android.app.AlertDialog or one
 * specified by the client.
 */
public class AlertDialogFragment extends DialogFragment {
  public AlertDialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  public AlertDialog fallbackDialog;

  public AlertDialogFragment() {}

  @Override
  public final void onCancel(DialogInterface dialog) {
    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    // Without a client dialog, showsDialog is turned off and the cached fallback is returned. The
    // fallback is built from the host activity the first time it is needed, and checkNotNull
    // throws there if the fragment has no activity.
    AlertDialog result = this.dialog;
    if (result == null) {
      setShowsDialog(false);
      result = fallbackDialog;
      if (result == null) {
        Activity activity = getActivity();
        Preconditions.checkNotNull(activity);
        result = new AlertDialog.Builder(activity).create();
        fallbackDialog = result;
      }
    }
    return result;
  }

  public AlertDialogFragment(int unused) {}
}
