package unnamed;

import android.view.MenuItem;

public interface ActionMenuCallback {
    void setOnActionListener(xb4 menu);

    boolean onMenuItemSelected(xb4 menu, MenuItem item);
}
