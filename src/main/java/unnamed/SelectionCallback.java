package unnamed;

import kotlin.Unit;

/** The library list footer's button (kind 11): loads the page's next circuits. */
public final class SelectionCallback implements Callback {
    public final CircuitLibraryView view;
    public final byte kind;

    public SelectionCallback(CircuitLibraryView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        CircuitLibraryView.reloadLibrary(view);
        return Unit.INSTANCE;
    }
}
