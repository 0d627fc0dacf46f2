package unnamed;

import android.view.View;

/** Kind 1: a tap on the library list's empty state reloads it. Kind 5: a tap on a sort dialog row hands its mode to the adapter's callback. */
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
        Object callback = ((SettingsListAdapter) target).selectedTheme;
        if (callback instanceof Callback) {
            ((Callback) callback).invoke(item);
        }
    }
}
