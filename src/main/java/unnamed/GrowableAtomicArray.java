/*
 * Holds an atomic reference array that grows on demand when a set goes past its end; reads past
 * the end return null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialCapacity) {
        array = new AtomicReferenceArray<>(initialCapacity);
    }

    public final int size() {
        return array.length();
    }

    public final Object get(int index) {
        // Reads the volatile field once so the bounds check and the read use the same array.
        AtomicReferenceArray<Object> current = array;
        return index < current.length() ? current.get(index) : null;
    }

    public final void set(int index, Object value) {
        AtomicReferenceArray<Object> current = array;
        int size = current.length();
        if (index < size) {
            current.set(index, value);
            return;
        }
        // New length is max(2 × size, index + 1): size 4 with index 5 gives 8, with index 9 gives
        // 10. Size 0 always gives index + 1.
        int newSize = index + 1 < size * 2 ? size * 2 : index + 1;
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<>(newSize);
        for (int i = 0; i < size; i++) {
            newArray.set(i, current.get(i));
        }
        newArray.set(index, value);
        // Old entries are copied before the grown array is published through the volatile field.
        array = newArray;
    }
}
