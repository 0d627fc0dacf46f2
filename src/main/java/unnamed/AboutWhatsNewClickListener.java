/*
 * Shows a Material dialog announcing what is new when the view is clicked. Each click builds a new
 * dialog with a message formatted with the version "1.54.0", the layout held in theme as a
 * scrollable custom view, and an OK button whose listener is null.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.about.AboutActivity;

public final class AboutWhatsNewClickListener implements View.OnClickListener {

    public final AboutActivity activity;
    /**
     * Resource id passed to DialogCustomViewExtKt.customView as the dialog's layout.
     */
    public final int theme;

    public AboutWhatsNewClickListener(AboutActivity activity, int theme) {
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public final void onClick(View view) {
        final MaterialDialog builder;
        int i = AboutActivity.stableFlags;
        builder = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        // The version string is formatted into R.string.dialog_whats_new.
        builder.message(null, activity.getString(R.string.dialog_whats_new, "1.54.0"), null);
        // Sets the given layout as the dialog's scrollable custom view before the button is added and the dialog shown.
        DialogCustomViewExtKt.customView(builder, theme, null, true, false, false, false);
        builder.positiveButton(android.R.string.ok, null, null);
        builder.show();
    }
}
