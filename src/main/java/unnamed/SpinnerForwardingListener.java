/*
 * Connects a spinner to a DropdownPopup for drag forwarding: getPopup returns the popup given at
 * construction. onForwardingStarted calls f.n with the spinner's text direction and alignment when
 * getInternalPopup().a() is false, then returns true.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends DragForwardingListener {
    public final AppCompatSpinner spinner;
    public final DropdownPopup popupPresenter;

    public SpinnerForwardingListener(AppCompatSpinner appCompatSpinner, AppCompatSpinner appCompatSpinner2, DropdownPopup dropdownPopup) {
        // The parent gets the second spinner; forwarding acts on the first.
        super(appCompatSpinner2);
        this.spinner = appCompatSpinner;
        this.popupPresenter = dropdownPopup;
    }

    @Override
    public final ShowablePopup getPopup() {
        return this.popupPresenter;
    }

    @Override
    public final boolean onForwardingStarted() {
        AppCompatSpinner appCompatSpinner = this.spinner;
        if (!appCompatSpinner.getInternalPopup().a()) {
            appCompatSpinner.f.n(appCompatSpinner.getTextDirection(), appCompatSpinner.getTextAlignment());
        }
        return true;
    }
}
