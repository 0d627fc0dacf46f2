/*
 * Contract for attaching a listener to a MenuBuilder and for handling the items selected from it.
 */
package unnamed;

import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionMenuCallback {
    void setOnActionListener(MenuBuilder menu);

    boolean onMenuItemSelected(MenuBuilder menu, MenuItem item);
}
