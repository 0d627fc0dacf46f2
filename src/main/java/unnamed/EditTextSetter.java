/*
 * Moves an EndIconLayout's text watcher and focus listener from its current EditText to the one
 * now held by a TextInputLayout, then lets the icon delegate and the focus setup act on the new
 * field. Nothing happens when the field is unchanged.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

public final class EditTextSetter {

    public final EndIconLayout owner;

    public EditTextSetter(EndIconLayout owner) {
        this.owner = owner;
    }

    public final void setEditText(TextInputLayout textInputLayout) {
        final EndIconLayout layout = this.owner;
        final EndIconTextWatcher watcher = layout.textWatcher;
        // The same instance means the watcher is already attached, and adding it again would
        // register it twice.
        if (layout.editText == textInputLayout.getEditText()) {
            return;
        }
        final TextView previous = layout.editText;
        if (previous != null) {
            previous.removeTextChangedListener(watcher);
            // The focus listener is cleared only when it is the delegate's own, so any other
            // listener stays in place.
            if (layout.editText.getOnFocusChangeListener() == layout.getIconDelegate().getOnFocusChangeListener()) {
                layout.editText.setOnFocusChangeListener(null);
            }
        }
        EditText editText = textInputLayout.getEditText();
        layout.editText = editText;
        if (editText != null) {
            editText.addTextChangedListener(watcher);
        }
        // This runs even when the new EditText is null.
        layout.getIconDelegate().onEditTextAttached(layout.editText);
        layout.setupFocusListeners(layout.getIconDelegate());
    }
}
