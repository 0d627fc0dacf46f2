package unnamed;

import kotlin.Unit;

/** The library list rows' callbacks (a copy of the row's circuit): kind 0 a tap on the row, kind 1 the row's second action. */
public final class ItemListener implements Callback {
    public final CircuitLibraryView view;
    public final byte kind;

    public ItemListener(CircuitLibraryView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            CircuitLibraryView.onItemClicked(view, (Circuit) value);
        } else {
            CircuitLibraryView.onItemSelected(view, (Circuit) value);
        }
        return Unit.INSTANCE;
    }
}
