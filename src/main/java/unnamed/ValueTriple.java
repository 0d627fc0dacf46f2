package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * Bundles a menu popup window, a menu builder and an int index in final fields, with no checks or
 * behavior.
 */
public final class ValueTriple {
    public final MenuPopupWindow first;
    public final MenuBuilder second;
    public final int index;

    public ValueTriple(MenuPopupWindow first, MenuBuilder second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
