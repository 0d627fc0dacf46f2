package unnamed;

/** A library page the host asks to load its content again (CircuitLibraryView, LibraryHostView). */
public interface ReloadableView {
    void onReloadRequested();

    default void onRefreshRequested() {
    }
}
