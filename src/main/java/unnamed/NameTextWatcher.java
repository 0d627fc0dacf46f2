/*
 * Turns the dialog's positive button on or off after every edit of the text, depending on whether
 * the text is blank.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.text.StringsKt;

/** The component-name dialog's text watcher (NameDialogHooks 25): Set stays off while the name is blank (Clear empties it). */
public final class NameTextWatcher implements TextWatcher {
    public final MaterialDialog dialog;

    public NameTextWatcher(MaterialDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Only afterTextChanged acts; TextWatcher requires this method and onTextChanged, and both are
     * left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // isBlank also treats whitespace-only text as blank, so a name made only of spaces keeps
        // the button disabled.
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, !StringsKt.isBlank(s));
    }
}
