package unnamed;

/**
 * Immutable holder for a popup window, its model and an index.
 */
public final class ValueTriple {
    public final PopupMenuWindow first;
    public final PopupMenuModel second;
    public final int index;

    public ValueTriple(PopupMenuWindow first, PopupMenuModel second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
