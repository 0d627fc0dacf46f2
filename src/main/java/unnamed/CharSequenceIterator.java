/*
 * Presents a CharSequence as a java.text.CharacterIterator over positions 0 to endIndex. All
 * navigation methods share the one mutable index: first, last and setIndex move it to a fixed
 * position, and next and previous step it by one. When the cursor sits at endIndex or cannot move,
 * they return 65535, which is CharacterIterator.DONE. current reads the character at the index and
 * lets the other methods return what they land on.
 */
package unnamed;

import java.text.CharacterIterator;
import kotlin.jvm.internal.Intrinsics;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence charSeq;
    public final int endIndex;
    /**
     * Kept within 0 to endIndex; a value equal to endIndex means the cursor is past the last
     * character.
     */
    public int index;

    public CharSequenceIterator(CharSequence charSequence, int endIndex) {
        this.charSeq = charSequence;
        this.endIndex = endIndex;
        this.index = 0;
    }

    /**
     * CharacterIterator extends Cloneable, so super.clone succeeds and the catch only satisfies
     * the checked exception. The copy has its own index but shares charSeq.
     */
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public final char current() {
        int i = this.index;
        return i == this.endIndex ? (char) 65535 : this.charSeq.charAt(i);
    }

    public final char first() {
        this.index = 0;
        return current();
    }

    public final int getBeginIndex() {
        return 0;
    }

    public final int getEndIndex() {
        return this.endIndex;
    }

    public final int getIndex() {
        return this.index;
    }

    /**
     * When endIndex is 0, the index is set to 0 and DONE is returned. Otherwise, with endIndex 5,
     * the index becomes 4 and the character there is returned.
     */
    public final char last() {
        int i = this.endIndex;
        if (i == 0) {
            this.index = i;
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.charSeq.charAt(i2);
    }

    /**
     * Clamps at the end: with endIndex 3 and index 2, the index becomes 3, which is not below 3,
     * so it stays 3 and DONE is returned. Further calls keep it at 3.
     */
    public final char next() {
        int i = this.index + 1;
        this.index = i;
        int i2 = this.endIndex;
        if (i < i2) {
            return this.charSeq.charAt(i);
        }
        this.index = i2;
        return (char) 65535;
    }

    public final char previous() {
        int i = this.index;
        // At position 0 the index is left unchanged and DONE is returned.
        if (i <= 0) {
            return (char) 65535;
        }
        int i2 = i - 1;
        this.index = i2;
        return this.charSeq.charAt(i2);
    }

    public final char setIndex(int i) {
        // endIndex itself is accepted and yields DONE. Positions outside 0 to endIndex go to
        // Intrinsics.throwIllegalArgument.
        if (i > this.endIndex || i < 0) {
            Intrinsics.throwIllegalArgument("invalid position");
            return (char) 0;
        }
        this.index = i;
        return current();
    }
}
