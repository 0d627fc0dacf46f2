/*
 * Wraps CircuitLibraryView.ComposeContent as a two-argument Compose function that passes the held
 * view, composer and change flags, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The circuit library list's compose header (the list type tabs): CircuitLibraryView.ComposeContent. */
public final class LibraryListContent implements Function2<Composer, Integer, Unit> {
    /**
     * Set once at construction, so each invoke renders this same view.
     */
    public final CircuitLibraryView view;

    public LibraryListContent(CircuitLibraryView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        CircuitLibraryView.ComposeContent(view, composer, changed);
        return Unit.INSTANCE;
    }
}
