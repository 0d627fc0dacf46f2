/*
 * Walks the chars from first to last, inclusive, and returns each one boxed as a Character. When
 * first is greater than last, the iterator is empty from the start.
 */
package unnamed;

import java.util.Iterator;

public final class CharRangeIterator implements Iterator, KotlinSetMarker {

    public final int endChar;
    public boolean hasMore;
    public int nextChar;

    public CharRangeIterator(char first, char last) {
        this.endChar = last;
        this.hasMore = first <= last;
        // When the range is empty, nextChar is set to last. next() then lands in the end branch
        // with hasMore false.
        this.nextChar = this.hasMore ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        int current = this.nextChar;
        // Worked example with 'a' to 'c': the calls return 'a' and 'b' by advancing nextChar. The
        // third call finds 'c' equal to endChar, clears hasMore and returns 'c' once.
        if (current != this.endChar) {
            this.nextChar = current + 1;
        } else {
            if (!this.hasMore) {
                EmptyShapeGuard.noSuchElement();
                return null;
            }

            this.hasMore = false;
        }

        return (char) current;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
