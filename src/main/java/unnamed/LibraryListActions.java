package unnamed;

/** What the circuit library list page (CircuitLibraryView) does for a pull to refresh, a chosen circuit and a dismiss. */
public interface LibraryListActions {
    void onRefresh();

    void onCircuitSelected(Circuit circuit);

    void onDismiss();
}
