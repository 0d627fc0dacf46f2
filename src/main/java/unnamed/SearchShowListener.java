/*
 * Runs when the search dialog appears. It focuses the dialog's EditText and feeds its current text
 * to the watcher once, so the list matches any text already present before typing starts. If the
 * layout has no EditText, nothing happens.
 */
package unnamed;

import android.widget.EditText;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The search dialog's onShow: focus the text field and filter by the text it already holds. */
public final class SearchShowListener implements Function1<MaterialDialog, Unit> {
    public final TextInputLayout textInputLayout;
    public final SearchTextWatcher watcher;
    public final byte kind;

    public SearchShowListener(TextInputLayout textInputLayout, SearchTextWatcher watcher, byte kind) {
        this.textInputLayout = textInputLayout;
        this.watcher = watcher;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            editText.requestFocus();
            // Calling afterTextChanged directly applies the filter without waiting for an edit.
            watcher.afterTextChanged(editText.getText());
        }
        return Unit.INSTANCE;
    }
}
