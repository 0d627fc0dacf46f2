package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * The name dialog's first input filter: an edit that would make the text longer than maxLength is
 * refused and reported as SIZE (the text, and so WorkspaceNameValidator's verdict, stays as it
 * was); any other edit passes and reports OK.
 */
public final class ValidatingFilter implements InputFilter {
    public final int maxLength;
    public InputCheckResult result = InputCheckResult.OK;

    public ValidatingFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int length = dest.length() - (dend - dstart) + (end - start);
        if (length > maxLength) {
            result = InputCheckResult.SIZE;
            return "";
        }
        result = InputCheckResult.OK;
        return null;
    }
}
