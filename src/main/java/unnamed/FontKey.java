/*
 * Wraps a FontResource so it can serve as a map key. Equality and hash depend only on the font,
 * and toString always prints a null loader key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final FontResource font;

    public FontKey(FontResource fontResource) {
        font = fontResource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof FontKey) && Intrinsics.areEqual(font, ((FontKey) obj).font))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing only the font keeps equal keys with equal hashes, matching equals.
        return font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + font + ", loaderKey=null)";
    }
}
