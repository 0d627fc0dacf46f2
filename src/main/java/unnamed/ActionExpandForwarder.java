/*
 * Adapts an action-expand listener so it sees wrapped menu items: each expand or collapse callback
 * passes the incoming item through the wrapper first.
 */
package unnamed;

public final class ActionExpandForwarder implements android.view.MenuItem.OnActionExpandListener {
    public final MenuItemWrapper wrapper;
    public final android.view.MenuItem.OnActionExpandListener listener;

    public ActionExpandForwarder(MenuItemWrapper wrapper, android.view.MenuItem.OnActionExpandListener listener) {
        this.wrapper = wrapper;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemActionCollapse(android.view.MenuItem item) {
        // The listener gets the wrapped item, not the raw one, and its boolean answer goes back to
        // the caller unchanged.
        android.view.MenuItem wrapped = wrapper.wrap(item);
        return listener.onMenuItemActionCollapse(wrapped);
    }

    @Override
    public final boolean onMenuItemActionExpand(android.view.MenuItem item) {
        android.view.MenuItem wrapped = wrapper.wrap(item);
        return listener.onMenuItemActionExpand(wrapped);
    }
}
