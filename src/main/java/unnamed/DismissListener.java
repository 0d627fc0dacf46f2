/*
 * Responds to an AutoCompleteTextView dropdown closing by updating state on the owning
 * DropdownIconDelegate.
 */
package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownIconDelegate owner;

    public DismissListener(DropdownIconDelegate dropdownIconDelegate) {
        this.owner = dropdownIconDelegate;
    }

    @Override
    public final void onDismiss() {
        DropdownIconDelegate delegate = this.owner;
        delegate.popupDirty = true;
        // uptimeMillis counts from boot and does not jump with wall-clock changes, so later
        // uptimeMillis readings can be compared with this one.
        delegate.popupDismissedAt = SystemClock.uptimeMillis();
        delegate.setIconChecked(false);
    }
}
