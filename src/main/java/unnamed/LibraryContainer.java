package unnamed;

/** A parent of the library list that wants to hear of its changes (CircuitLibraryView.notifyContainer). */
public interface LibraryContainer {
    void handleChildEvent();
}
