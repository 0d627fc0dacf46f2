package unnamed;

/** Something that redoes its effect on request; DispatchTask2 kind 2 calls it. */
public interface Refreshable {
    void refresh();
}
