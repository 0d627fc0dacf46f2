/*
 * Refilters the adapter with the whole current text after each edit. The other two callbacks do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** Filters the search dialog's list by the typed text (ActionButtonClickListener case 1). */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchComponentAdapter adapter;
    public final byte kind;

    public SearchTextWatcher(SearchComponentAdapter adapter, byte kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw text is passed on unchanged because filter does the trimming and lowercasing
        // itself.
        adapter.filter(s.toString());
    }
}
