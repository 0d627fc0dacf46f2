/*
 * Bidirectional ListIterator over a g88 list, starting at a given position. The size is read once
 * in the constructor, and hasNext compares against that stored value; add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListElementIterator extends lc0 implements ListIterator {

    public int index;
    public final int size;
    public final g88 list;

    public ListElementIterator(g88 list, int index) {
        super((byte) 3);
        int size = list.size();
        hp4.S(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Returns the element at the cursor, then advances; from index 0 of size 2 it yields
            // element 0 and leaves index at 1.
            return elementAt(index++);
        }
        co6.c();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            // Moves the cursor back first, so from index 2 it returns element 1 and nextIndex
            // becomes 1.
            return elementAt(--index);
        }
        co6.c();
        return null;
    }

    @Override
    public final int previousIndex() {
        return index - 1;
    }

    @Override
    public final void add(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object o) {
        throw new UnsupportedOperationException();
    }
}
