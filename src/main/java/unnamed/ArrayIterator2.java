package unnamed;

import java.util.Iterator;

/**
 * Walks the map's parallel keys and values arrays over its first size entries. iterator() returns
 * this without resetting index, so each instance can be walked only once.
 */
public final class ArrayIterator2 implements Iterable, Iterator {

    public int index;
    public final ArrayMap array;
    public final ls4 entry = new ls4();
    public boolean nestingAllowed = true;

    public ArrayIterator2(ArrayMap map) {
        array = map;
    }

    @Override
    public final boolean hasNext() {
        if (!nestingAllowed) {
            Logger4.fail("#iterator() cannot be used nested.");
            return false;
        }
        return index < array.size;
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        if (index >= array.size) {
            EmptyShapeGuard.noSuchElement(String.valueOf(index));
            return null;
        }

        if (!nestingAllowed) {
            Logger4.fail("#iterator() cannot be used nested.");
            return null;
        }

        // The same entry object is refilled on every call; copy it before advancing if it must be
        // kept.
        entry.a = array.keys[index];
        entry.b = array.values[index];
        index++;

        return entry;
    }

    @Override
    public final void remove() {
        int current = index;
        // remove must follow next, since it steps back to the slot next just returned.
        index--;

        if (index < array.size) {
            // Ordered maps shift the tail down, unordered ones move the last entry into the gap
            Object[] keys = array.keys;
            int size = array.size - 1;
            array.size = size;
            if (array.reversed) {
                System.arraycopy(keys, current, keys, index, size - index);
                Object[] values = array.values;
                System.arraycopy(values, current, values, index, array.size - index);
            } else {
                keys[index] = keys[size];
                Object[] values = array.values;
                values[index] = values[size];
            }
            // Clearing the vacated last slot drops the stale references.
            int last = array.size;
            keys[last] = null;
            array.values[last] = null;
            return;
        }

        Logger2.indexOutOfBounds(String.valueOf(index));
    }
}
