package unnamed;

/** A page of the library host's pager that shows the host's state (UiUpdateBlock kind 1 updates page 0). */
public interface StateView {
    void update(LibraryState state);
}
