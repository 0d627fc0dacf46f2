package unnamed;

import android.view.View;

/** Kind 1: the library list's header changed its layout: the nearest LibraryContainer above the list is told. */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final CircuitLibraryView view;
    public final byte kind;

    public LayoutChangeListener(CircuitLibraryView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        CircuitLibraryView.notifyContainer(view.getParent());
    }
}
