package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Kind 1: a tap on the library list's empty state reloads it. Kind 5: a tap on a sort or theme dialog row hands its item to the adapter's callback. */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final byte kind;

    public ClickHandler(CircuitLibraryView view, byte kind) {
        this(view, null, kind);
    }

    public ClickHandler(Object target, Object item, byte kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 1) {
            CircuitLibraryView.reloadLibrary((CircuitLibraryView) target);
            return;
        }
        SettingsListAdapter adapter = (SettingsListAdapter) target;
        // the sort list keeps its callback in selectedTheme, the theme list (mode 1) in sortModes
        Object callback = adapter.mode == 0 ? adapter.selectedTheme : adapter.sortModes;
        if (callback instanceof Function1) {
            ((Function1) callback).invoke(item);
        }
    }
}
