/*
 * Click handler that starts an export through LauncherActivity for its stored request and dialog,
 * choosing the kind of export from the mode byte fixed at construction.
 */
package unnamed;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

public final class ExportClickListener implements View.OnClickListener {
    public final byte mode;
    public final LauncherActivity activity;
    public final MaterialDialog target;
    public final ExportRequest source;

    public ExportClickListener(LauncherActivity activity, ExportRequest source, MaterialDialog target, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final MaterialDialog target = this.target;
        final ExportRequest source = this.source;
        final LauncherActivity activity1 = this.activity;
        // Modes 0 and 1 export the circuit with the flag set to true and false respectively. Mode
        // 2 exports as PDF and mode 3 as PNG; any other value, negative ones included, exports as
        // JPG.
        switch (mode) {
            case 0:
                LauncherActivity.exportCircuit(activity1, source, target, true);
                break;
            case 1:
                LauncherActivity.exportCircuit(activity1, source, target, false);
                break;
            case 2:
                LauncherActivity.exportAs(activity1, source, target, ImageFormat.PDF);
                break;
            case 3:
                LauncherActivity.exportAs(activity1, source, target, ImageFormat.PNG);
                break;
            default:
                LauncherActivity.exportAs(activity1, source, target, ImageFormat.JPG);
                break;
        }
    }
}
