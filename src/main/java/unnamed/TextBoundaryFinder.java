/*
 * Binds a text to a paint, so that w and x each pass the paint, the text, its full length and the
 * offset to i11.t and i11.b.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBoundaryFinder extends a59 {

    public final CharSequence text;
    public final TextPaint paint;

    public TextBoundaryFinder(CharSequence text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    @Override
    public final int w(int offset) {
        return i11.t(paint, text, text.length(), offset);
    }

    @Override
    public final int x(int offset) {
        return i11.b(paint, text, text.length(), offset);
    }
}
