/*
 * Callbacks fired when traversal of a menu item in a MenuBuilder starts and ends.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public interface TraversalListener
{
    void visitStart(final MenuBuilder p0, final MenuItemImpl p1);
    
    void visitEnd(final MenuBuilder p0, final MenuItemImpl p1);
}
