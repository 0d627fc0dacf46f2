package unnamed;

/** Implemented by the host's pages (WorkspaceFragment, ExamplesView, CircuitLibraryView, LibraryHostView); nothing calls through it. */
public interface ViewLifecycleListener {
}
