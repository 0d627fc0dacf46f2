package unnamed;

import java.util.Iterator;

/**
 * Walks the parallel arrays a and b over the first c entries. iterator() returns this without
 * resetting index, so each instance can be walked only once.
 */
public final class ArrayIterator2 implements Iterable, Iterator {

    public int index;
    public final fr array;
    public final ls4 entry = new ls4();
    public boolean nestingAllowed = true;

    public ArrayIterator2(fr map) {
        array = map;
    }

    @Override
    public final boolean hasNext() {
        if (!nestingAllowed) {
            Logger4.fail("#iterator() cannot be used nested.");
            return false;
        }
        return index < array.c;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        if (index >= array.c) {
            EmptyShapeGuard.noSuchElement(String.valueOf(index));
            return null;
        }

        if (!nestingAllowed) {
            Logger4.fail("#iterator() cannot be used nested.");
            return null;
        }

        // The same entry object is refilled on every call; copy it before advancing if it must be
        // kept.
        entry.a = array.a[index];
        entry.b = array.b[index];
        index++;

        return entry;
    }

    @Override
    public final void remove() {
        int current = index;
        // remove must follow next, since it steps back to the slot next just returned.
        index--;

        if (index < array.c) {
            // Ordered maps shift the tail down, unordered ones move the last entry into the gap
            Object[] keys = array.a;
            int size = array.c - 1;
            array.c = size;
            if (array.d) {
                System.arraycopy(keys, current, keys, index, size - index);
                Object[] values = array.b;
                System.arraycopy(values, current, values, index, array.c - index);
            } else {
                keys[index] = keys[size];
                Object[] values = array.b;
                values[index] = values[size];
            }
            // Clearing the vacated last slot drops the stale references.
            int last = array.c;
            keys[last] = null;
            array.b[last] = null;
            return;
        }

        Logger2.indexOutOfBounds(String.valueOf(index));
    }
}
