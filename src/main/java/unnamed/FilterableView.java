package unnamed;

/** A library page whose list follows the library's filter (SharedDefault: no filter). */
public interface FilterableView {
    void onFilterChanged(SharedBase filter);
}
