/*
 * Growable list of primitive ints held in a backing array of which the first size slots are in
 * use. Indexed access outside 0 to size-1 reports an error and returns 0 or does nothing, rather
 * than throwing. equals compares only the used slots, so spare capacity never affects equality.
 */
package unnamed;

import java.util.Arrays;

public final class IntList {

    public int[] elements;

    public int size;

    public IntList() {
        this(16);
    }

    public IntList(int initialCapacity) {
        // A capacity of 0 uses the shared empty array, and the first add then grows it to length
        // 1.
        this.elements = (initialCapacity == 0) ? EmptyArrays.emptyIntArray : new int[initialCapacity];
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        this.elements[this.size++] = element;
    }

    /**
     * Grows to the larger of the request and 1.5 times the current length. For example, adding a
     * 17th item to a length-16 array grows it to 24.
     */
    public final void ensureCapacity(int minCapacity) {
        if (this.elements.length < minCapacity) {
            this.elements = Arrays.copyOf(this.elements, Math.max(
                minCapacity,
                (this.elements.length * 3) / 2));
        }
    }

    public final int get(int index) {
        if (index < 0 || index >= this.size) {
            Logger2.reportError("Index must be between 0 and size");
            return 0;
        }
        return this.elements[index];
    }

    @SuppressWarnings("unused")
    public final void set(int index, int element) {
        if (index < 0 || index >= this.size) {
            Logger2.reportError("Index must be between 0 and size");
            return;
        }
        int old = this.elements[index];
        this.elements[index] = element;
    }

    /**
     * Shifts the later items down one place when the removed item is not the last.
     */
    public final void removeAt(int index) {
        if (index < 0 || index >= this.size) {
            Logger2.reportError("Index must be between 0 and size");
            return;
        }
        int[] elementData = this.elements;
        int removed = elementData[index];
        if (index != this.size - 1) {
            ArrayUtils.copyRange(index, index + 1, this.size, elementData, elementData);
        }
        this.size--;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntList)) {
            return false;
        }
        IntList o = (IntList)other;
        if (o.size != this.size)
            return false;
        int[] elementData = this.elements;
        int[] otherElementData = o.elements;
        IndexRange range = Ranges.until(0, this.size);
        for (int i = range.first; i <= range.last; i++)
            if (elementData[i] != otherElementData[i])
                return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int[] elementData = this.elements;
        int result = 0;
        for (int i = 0, n = this.size; i < n; i++)
            result += Integer.hashCode(elementData[i]) * 31;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        int[] elementData = this.elements;
        for (int i = 0; i < this.size; i++) {
            int element = elementData[i];
            if (i == -1) {
                sb.append("...");
                return sb.toString();
            }
            if (i != 0) sb.append(", ");
            sb.append(element);
        }
        sb.append("]");
        return sb.toString();
    }
}
