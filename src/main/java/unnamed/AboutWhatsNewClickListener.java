package unnamed;

import android.view.View;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.about.AboutActivity;

public final class AboutWhatsNewClickListener implements View.OnClickListener {

    public final AboutActivity activity;
    public final int theme;

    public AboutWhatsNewClickListener(AboutActivity activity, int theme) {
        this.activity = activity;
        this.theme = theme;
    }

    @Override
    public final void onClick(View view) {
        final AlertDialogBuilder builder;
        int i = AboutActivity.stableFlags;
        builder = new AlertDialogBuilder(activity);
        // The version shown is the literal "1.54.0" given here, not read from the package.
        AlertDialogBuilder.withMessage(builder, null, activity.getString(R.string.dialog_whats_new, "1.54.0"), 1);
        // Applies the given theme to the builder before the button is added and the dialog shown.
        Interaction.configure(builder, theme, null, true, false, false, false, 42);
        AlertDialogBuilder.withPositiveButton(builder, android.R.string.ok, null, null, 6);
        builder.show();
    }
}
