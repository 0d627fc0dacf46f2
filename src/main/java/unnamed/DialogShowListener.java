/*
 * Forwards a dialog's show event to DialogHelper.onShown with the host ButtonDialog and its
 * showTarget, ignoring the DialogInterface argument.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final ButtonDialog host;

    public DialogShowListener(ButtonDialog host) {
        this.host = host;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        ButtonDialog h = host;
        DialogHelper.onShown(h.showTarget, h);
    }
}
