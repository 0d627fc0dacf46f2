/*
 * Read-only ListIterator over an IndexedList. It captures the list size at construction and moves
 * a cursor between 0 and that size. next reads at the cursor and then advances; previous steps
 * back and then reads, so alternating calls return the same element. add and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListItr extends AbstractListIteratorBase implements ListIterator {

    public final IndexedList list;
    public final int size;
    public int cursor;

    public ListItr(IndexedList list, int index) {
        super((byte) 5);
        int size = list.size();
        // An index equal to the size is allowed and starts iteration at the end; for example, size
        // 3 accepts 0 through 3 and rejects 4 or -1.
        if (index < 0 || index > size) {
            Objects.throwIndexError(Preconditions2.badPositionIndex(index, size, "index"));
            throw null;
        }
        // The size is captured once, so hasNext ignores later growth or shrinkage of the list.
        this.size = size;
        this.cursor = index;
        this.list = list;
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int index) {
        return this.list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return this.cursor < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Post-increment: a cursor at 2 reads element 2 and leaves the cursor at 3.
            return elementAt(this.cursor++);
        }
        EmptyShapeGuard.throwNoSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Pre-decrement: a cursor at 3 moves to 2 and reads element 2.
            return elementAt(--this.cursor);
        }
        EmptyShapeGuard.throwNoSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Returns -1 when the cursor is at the start.
        return this.cursor - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
