/*
 * Watches an EditText and runs emoji processing over text as it is typed. onTextChanged either
 * processes the inserted range at once or registers a reprocess callback with the processor,
 * depending on the processor's load state. processEditText reprocesses the whole field and then
 * puts the selection back.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class EmojiTextWatcher implements TextWatcher {
    /**
     * Created on first need and reused afterwards, so repeated edits register the same callback
     * object.
     */
    public ReprocessCallback reprocessCallback;
    public final EditText editText;
    /**
     * Starts true; while it is false, onTextChanged does nothing.
     */
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    /**
     * Runs only when i is 1 and the view is non-null and attached. The whole text is then
     * processed from 0 to its length, using 0 when the text is null.
     */
    public static void processEditText(EditText editText, int i) {
        if (i == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiProcessor emojiProcessor = EmojiProcessor.get();
            int length = editableText == null ? 0 : editableText.length();
            emojiProcessor.process(0, length, 0, editableText);
            // The Selection getters return -1 when there is no selection. Example: a selection of
            // 3..5 is restored as is; a valid start of 3 alone gives a cursor at 3; a valid end
            // alone gives a cursor at the end.
            if (selectionStart >= 0) {
                if (selectionEnd >= 0) {
                    Selection.setSelection(editableText, selectionStart, selectionEnd);
                } else {
                    Selection.setSelection(editableText, selectionStart);
                }
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    /**
     * The before and after callbacks are empty; all work happens in onTextChanged.
     */
    public final void afterTextChanged(Editable editable) {
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        EditText editText = this.editText;
        // i2 is the count of replaced characters and i3 the count of inserted ones. Only edits
        // that do not shrink the text qualify, and only when the text is Spannable.
        if (!editText.isInEditMode() && this.enabled && EmojiProcessor.isConfigured() && i2 <= i3 && (charSequence instanceof Spannable)) {
            int loadState = EmojiProcessor.get().getLoadState();
            // State 1 processes just the new range [i, i + i3), so typing 2 characters at offset
            // 10 processes 10 to 12. States 0 and 3 fall through to registering the callback, and
            // any other state returns with nothing done.
            if (loadState != 0) {
                if (loadState == 1) {
                    EmojiProcessor.get().process(i, i + i3, 0, (Spannable) charSequence);
                    return;
                } else if (loadState != 3) {
                    return;
                }
            }
            EmojiProcessor emojiProcessor = EmojiProcessor.get();
            ReprocessCallback reprocessCallback = this.reprocessCallback;
            if (reprocessCallback == null) {
                reprocessCallback = new ReprocessCallback(editText);
                this.reprocessCallback = reprocessCallback;
            }
            emojiProcessor.registerWatcher(reprocessCallback);
        }
    }
}
