/*
 * Forwards the sort dialog's choice to WorkspaceFragment by casting receiver to the fragment,
 * argument to the dialog and value to SortMode; a value of any other type throws
 * ClassCastException.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;

/** The workspace sort dialog's choice (was CallbackAdapter2 case 1). */
public final class SortSelectedCallback implements Callback {
    public final Object receiver;
    public final Object argument;

    public SortSelectedCallback(Object receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
                WorkspaceFragment.handleSortSelected((WorkspaceFragment) receiver, (MaterialDialog) argument, (SortMode) value);
                return unit;
    }
}
