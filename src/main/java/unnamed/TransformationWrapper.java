/*
 * Decorates a TransformationMethod by first applying an optional wrapped method and then running
 * the result through EmojiCompat; focus changes are forwarded to the wrapped method unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;
import androidx.emoji2.text.EmojiCompat;

public final class TransformationWrapper implements TransformationMethod {

    public final TransformationMethod wrapped;

    public TransformationWrapper(TransformationMethod wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final CharSequence getTransformation(final CharSequence source, View view) {
        // In the layout editor the text is returned raw, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence s = source;
        final TransformationMethod wrapped = this.wrapped;
        if (wrapped != null) {
            // The wrapped method sees the original source, and its output, which may be null, is
            // what EmojiCompat processes.
            s = wrapped.getTransformation(source, view);
        }
        // only process once emoji data has finished loading
        if (s != null && EmojiCompat.get().getLoadState() == EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return EmojiCompat.get().process(s);
        }

        // Before loading succeeds, or when the text is null, the wrapped result passes through
        // unchanged.
        return s;
    }

    @Override
    public final void onFocusChanged(View view, final CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // With no wrapped method, focus changes are ignored.
        final TransformationMethod wrapped = this.wrapped;
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
