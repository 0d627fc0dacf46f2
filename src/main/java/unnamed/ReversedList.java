/*
 * A read-only view that shows a backing ImmutableList in reverse without copying it. Reversed
 * index i maps to backing index size - 1 - i, and search results are mapped back the same way.
 */
package unnamed;

public final class ReversedList extends ImmutableList {

    public final transient ImmutableList list;

    public ReversedList(ImmutableList list) {
        super((byte) 1);
        this.list = list;
    }

    @Override
    public final boolean contains(Object object) {
        return this.list.contains(object);
    }

    @Override
    public final Object get(int index) {
        // The bounds are checked against the reversed index before mapping. With size 5, index 0
        // reads backing index 4.
        Preconditions2.checkElementIndex(index, this.list.size());
        return this.list.get(this.list.size() - 1 - index);
    }

    // The first occurrence in reversed order is the last one in the backing list
    @Override
    public final int indexOf(Object object) {
        int backingIndex = this.list.lastIndexOf(object);
        return backingIndex >= 0 ? this.list.size() - 1 - backingIndex : -1;
    }

    @Override
    public final int lastIndexOf(Object object) {
        // The last occurrence in reversed order is the first one in the backing list.
        int backingIndex = this.list.indexOf(object);
        return backingIndex >= 0 ? this.list.size() - 1 - backingIndex : -1;
    }

    @Override
    public final ImmutableList reverse() {
        // Reversing twice gives the backing list itself, not a new wrapper.
        return this.list;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        Preconditions2.checkPositionIndexes(fromIndex, toIndex, this.list.size());
        // Worked example with size 5 and the range 1 to 3: the backing subList is (2,4), holding
        // b2 and b3. Reversed it gives b3, b2, which are reversed positions 1 and 2.
        return this.list.subList(this.list.size() - toIndex, this.list.size() - fromIndex).reverse();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
