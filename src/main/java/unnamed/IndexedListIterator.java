/*
 * Read-only bidirectional ListIterator over a SizedList, starting at a chosen index. The list size
 * is captured once in the constructor, so hasNext ignores later size changes. add and set always
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator
extends AbstractListIteratorBase
implements ListIterator {
    public int cursor;
    public final int size;
    public final SizedList list;

    public IndexedListIterator(SizedList list, int n) {
        super((byte) 2);
        int n2 = list.size();
        // The start index may equal the size, leaving the iterator at the end: size 3 accepts 0 to
        // 3. Any other index goes to the out-of-range error path, and the throw after it means the
        // constructor never returns normally.
        if (n >= 0 && n <= n2) {
            this.size = n2;
            this.cursor = n;
            this.list = list;
            return;
        }
        Logger2.throwIndexOutOfBounds(Preconditions2.rangeMessage(n, n2, "index"));
        throw null;
    }

    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int n) {
        return this.list.get(n);
    }

    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    public final Object next() {
        if (this.hasNext()) {
            int n = this.cursor;
            // Returns the element at the old cursor and then advances, so after next() from 0,
            // nextIndex is 1.
            this.cursor = n + 1;
            return this.elementAt(n);
        }
        EmptyShapeGuard.throwNoSuchElement();
        return null;
    }

    public final int nextIndex() {
        return this.cursor;
    }

    public final Object previous() {
        if (this.hasPrevious()) {
            // Decrements before reading, so previous() followed by next() returns the same element
            // twice.
            this.cursor = --this.cursor;
            return this.elementAt(this.cursor);
        }
        EmptyShapeGuard.throwNoSuchElement();
        return null;
    }

    /**
     * Gives -1 when the cursor is at the start.
     */
    public final int previousIndex() {
        return this.cursor - 1;
    }

    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
