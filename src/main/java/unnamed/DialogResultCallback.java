package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

/**
 * The app's dialog and list callbacks moved out of SwitchLambda (same kinds): 12 the "replace?"
 * confirmation of the library (11 is in DialogResultCallbackCut), 13 the library list-type choice, 28 the tooltip dialog's clear button.
 */
public final class DialogResultCallback implements Callback {
    public final byte kind;
    public final Object first;
    public final Object second;

    public DialogResultCallback(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 12:
                CircuitLibraryView.onCircuitDialogResult((CircuitLibraryView) this.first, (Circuit) this.second, (MaterialDialog) p0);
                return Unit.INSTANCE;
            case 13:
                CircuitLibraryView.setSelectedCircuit((CircuitLibraryView) this.first, (MutableState) this.second, (ListType) p0);
                return Unit.INSTANCE;
            default: {
                TooltipAttribute attribute = (TooltipAttribute) this.first;
                LauncherActivity activity = (LauncherActivity) this.second;
                MaterialDialog dialog = (MaterialDialog) p0;
                // Same as the name case: clear, store, then log.
                attribute.text = "";
                activity.getSaveController().postEvent(attribute);
                activity.getAnalytics().logEvent("neutral_component_tooltip_edit_value_view");
                return Unit.INSTANCE;
            }
        }
    }
}
