/*
 * Clickable node for an on/off toggle that reports its state both to accessibility semantics and,
 * on API 26 and later, as an autofill toggle value. The constructor hands the callback and initial
 * state to a ToggleClickHandler for the click path. It keeps the same state in on, which
 * applySemantics reads.
 */
package unnamed;

import android.os.Build;
import android.view.autofill.AutofillValue;

public final class AutofillToggleModifier extends ClickableBase {
    public boolean on;
    public Callback semantics;
    public final NodeAction autofillHelper;

    public AutofillToggleModifier(boolean z, InteractionHolder interactionHolder, boolean z2, NodeRole role, Callback callback) {
        super(interactionHolder, null, false, z2, null, role, new ToggleClickHandler(callback, z));
        this.on = z;
        this.semantics = callback;
        this.autofillHelper = new NodeAction(this, (byte) 9);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        AutofillEntry autofillEntry;
        ToggleState state = this.on ? ToggleState.On : ToggleState.Off;
        semanticsPropertyReceiver.set(SemanticsKeys.TOGGLE_STATE, state);
        semanticsPropertyReceiver.set(SemanticsKeys.DATA_TYPE, ContentKinds.TOGGLE);
        boolean z = this.on;
        // AutofillValue.forToggle exists only from API 26. On older devices autofillEntry stays
        // null, so no AUTOFILL_VALUE is set, while the toggle state and data type are still
        // reported.
        if (Build.VERSION.SDK_INT >= 26) {
            autofillEntry = new AutofillEntry(AutofillValue.forToggle(z));
        } else {
            autofillEntry = null;
        }
        if (autofillEntry != null) {
            semanticsPropertyReceiver.set(SemanticsKeys.AUTOFILL_VALUE, autofillEntry);
        }
        SemanticsLambda action = new SemanticsLambda(semanticsPropertyReceiver, (byte) 19);
        semanticsPropertyReceiver.set(ActionKeys.PERFORM, new LabeledAction(null, action));
    }
}
