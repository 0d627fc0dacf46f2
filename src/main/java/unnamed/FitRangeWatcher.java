/*
 * Keeps one bound of a fixed y range in step with its text field: on each edit both fields are
 * parsed, the bound is stored only when both parse, and both layouts plus the onValid callback
 * learn whether the pair is ordered.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A fixed y range field (1 min, 0 max): stores the typed bound and marks both fields while the
 * range is not a number pair with min below max; Save follows (DialogCallback).
 */
public final class FitRangeWatcher implements TextWatcher {
    public final ScopeSettingsPresenter presenter;
    public final EditText other;
    public final TextInputLayout layout;
    public final Callback onValid;
    public final AttributeRange range;
    public final TextInputLayout otherLayout;
    /**
     * 1 selects the min field, which writes yMin; any other value selects the max field, which
     * writes yMax.
     */
    public final byte bound;

    public FitRangeWatcher(ScopeSettingsPresenter presenter, EditText other, TextInputLayout layout, Callback onValid, AttributeRange range, TextInputLayout otherLayout, byte bound) {
        this.presenter = presenter;
        this.other = other;
        this.layout = layout;
        this.onValid = onValid;
        this.range = range;
        this.otherLayout = otherLayout;
        this.bound = bound;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        boolean valid;
        try {
            double value = Double.parseDouble(text.toString());
            double otherValue = Double.parseDouble(other.getText().toString());
            // This runs after both parses, so a blank or unparsable partner field leaves the range
            // unchanged.
            if (bound == 1) range.yMin = value; else range.yMax = value;
            // The order is strict: min 2 with max 5 is valid, while min 5 with max 5 is not.
            valid = bound == 1 ? value < otherValue : otherValue < value;
        } catch (NumberFormatException e) {
            valid = false;
        }
        // A single-space error marks the field as being in error without showing message text;
        // null clears the mark.
        layout.setError(valid ? null : " ");
        otherLayout.setError(valid ? null : " ");
        onValid.invoke(valid);
    }
}
