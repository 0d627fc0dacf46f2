/*
 * Deferred toolbar action chosen by a byte code. Code 0 collapses the action view of the expanded
 * menu item, doing nothing if the presenter or its item is null; every other code calls
 * toolbar.m().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
   public final Toolbar toolbar;
   public final byte action;

    public ToolbarRunnable(Toolbar toolbar, byte action) {
        this.action = action;
        this.toolbar = toolbar;
    }

    @Override
    public void run() {
        byte action = this.action;
        Toolbar toolbar = this.toolbar;
        switch(action) {
            case 0:
                ExpandedMenuPresenter menu = toolbar.m0;
                MenuItemImpl item = null;
                if (menu != null) {
                    item = menu.expandedItem;
                }

                if (item != null) {
                    item.collapseActionView();
                }
                break;
            default:
                toolbar.m();
                break;
        }

    }
}
