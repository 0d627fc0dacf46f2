package unnamed;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.calvadex.circuitsimulator.R;

import kotlin.jvm.functions.Function2;

/** The workspace's name dialog (rename and copy of a circuit). */
public final class CircuitNameDialogs {
    private CircuitNameDialogs() {
    }

    /**
     * Asks for a name, prefilled with the circuit's: WorkspaceNameValidator checks each edit
     * (3 to 30 letters, digits or spaces) and enables the action button; the action
     * (NameDialogAction) hands the trimmed name and the circuit to callback.
     */
    public static void showNameDialog(Context context, int titleRes, int actionRes, SimulationProject circuit, Function2 callback) {
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(titleRes, null);
        DialogInputExtKt.input(dialog, null, null, circuit.getName(), null, InputType.TYPE_CLASS_TEXT, null, false, false, (Function2) new WorkspaceNameValidator(dialog, (byte) 0));
        DialogInputExtKt.getInputField(dialog).setFilters(new InputFilter[]{new ValidatingFilter(30)});
        dialog.positiveButton(actionRes, null, new NameDialogAction(dialog, callback, circuit));
        dialog.negativeButton(R.string.dialog_cancel, null, null);
        dialog.show();
    }
}
