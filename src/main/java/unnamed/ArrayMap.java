/*
 * Small insertion-ordered map held in two parallel arrays, keys and values, with size counting the
 * used slots. Lookups are linear scans that compare a null key by identity and any other key with
 * equals. put either overwrites the slot of an existing key or appends a new one, growing both
 * arrays together, so keys stay unique as long as entries arrive only through put. Iteration hands
 * out one of two reusable iterators in turn instead of allocating a new one each time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class ArrayMap implements Iterable {
    public final boolean reversed;
    public Object[] keys;
    public Object[] values;
    public int size;

    /**
     * Both arrays come from the providers at the requested capacity. size starts at zero, so the
     * map is empty whatever the arrays hold.
     */
    public ArrayMap(final boolean reversed, final int capacity, final IndexedProvider keysArrayProvider, final IndexedProvider valuesArrayProvider) {
        this.reversed = reversed;
        this.keys = (Object[]) (keysArrayProvider.get(capacity));
        this.values = (Object[]) (valuesArrayProvider.get(capacity));
    }

    public transient ArrayIterator2 firstIterator;
    public transient ArrayIterator2 secondIterator;

    /**
     * Creates both iterators on first use, then alternates between them. It returns the first
     * iterator unless the first is flagged as in use, in which case it returns the second; it
     * resets the index of the one it returns and clears the other's flag. So a third overlapping
     * iteration reuses and restarts the first iterator.
     */
    public final ArrayIterator2 obtainIterator() {
        if (firstIterator == null) {
            firstIterator = new ArrayIterator2(this);
            secondIterator = new ArrayIterator2(this);
        }
        ArrayIterator2 firstIterator1 = this.firstIterator;
        if (!firstIterator1.nestingAllowed) {
            firstIterator1.index = 0;
            firstIterator1.nestingAllowed = true;
            secondIterator.nestingAllowed = false;
            return firstIterator1;
        }
        secondIterator.index = 0;
        secondIterator.nestingAllowed = true;
        firstIterator1.nestingAllowed = false;
        return secondIterator;
    }

    /**
     * Scans from the last slot down. It returns the stored value even when that value is null, and
     * returns defaultValue only when the key is absent.
     */
    public final Object getOrDefault(final Object key, final Object defaultValue) {
        int n = -1;
        final Object[] keys = this.keys;
        int n2 = size - 1;
        if (key == null) {
            while (n2 >= 0) {
                if (keys[n2] == key) {
                    n = n2;
                    break;
                }
                --n2;
            }
        } else {
            while (n2 >= 0) {
                if (key.equals(keys[n2])) {
                    n = n2;
                    break;
                }
                --n2;
            }
        }
        return (n != -1) ? values[n] : defaultValue;
    }

    public final void put(final Object key, final Object value) {
        int n;
        final Object[] keys = this.keys;
        final int size = this.size;
        if (key == null) {
            int i = 0;
            while (true) {
                if (i >= size) {
                    n = -1;
                    break;
                }
                if (keys[i] == key) {
                    n = i;
                    break;
                }
                ++i;
            }
        } else {
            int i = 0;
            while (true) {
                if (i >= size) {
                    n = -1;
                    break;
                }
                if (key.equals(keys[i])) {
                    n = i;
                    break;
                }
                ++i;
            }
        }
        // For a new key, full arrays first grow to max(8, size * 1.75) truncated: 8 grows to 14,
        // but 1 grows to 8 because 1.75 truncates to 1. The key is then appended at the old size.
        if (n == -1) {
            final int size2 = this.size;
            if (size2 == this.keys.length) {
                final int max = Math.max(8, (int) (size2 * 1.75f));
                this.keys = Arrays.copyOf(this.keys, max);
                this.values = Arrays.copyOf(this.values, max);
            }
            n = this.size++;
        }
        this.keys[n] = key;
        this.values[n] = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ArrayMap)) {
            return false;
        }
        final ArrayMap map2 = (ArrayMap) obj;
        final int size2 = map2.size;
        final int size = this.size;
        if (size2 != size) {
            return false;
        }
        final Object[] keys = this.keys;
        final Object[] values = this.values;
        for (int i = 0; i < size; ++i) {
            final Object key = keys[i];
            final Object value = values[i];
            if (value == null) {
                // A stored null must match a stored null, so the sentinel default tells an absent
                // key apart from a key mapped to null.
                if (map2.getOrDefault(key, Sentinels.MISSING) != null) {
                    return false;
                }
            } else if (!value.equals(map2.getOrDefault(key, null))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums key.hashCode() * 31 plus value.hashCode() over all entries, with null counting as zero.
     * Addition ignores order, as equals does.
     */
    @Override
    public final int hashCode() {
        final Object[] keys = this.keys;
        final Object[] values = this.values;
        final int size = this.size;
        int hash = 0;
        int i = 0;
        while (i < size) {
            final Object key = keys[i];
            final Object value = values[i];
            if (key != null) {
                hash += key.hashCode() * 31;
            }
            if (value != null) {
                hash = value.hashCode() + hash;
            }
            ++i;
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        return this.obtainIterator();
    }

    @Override
    public final String toString() {
        // Entries print in slot order, e.g. {a=1, b=2}; an empty map prints {}.
        if (size == 0) {
            return "{}";
        }
        final Object[] keys = this.keys;
        final Object[] values = this.values;
        final StringBuilder sb = new StringBuilder(32);
        sb.append('{');
        sb.append(keys[0]);
        sb.append('=');
        sb.append(values[0]);
        for (int i = 1; i < size; ++i) {
            sb.append(", ");
            sb.append(keys[i]);
            sb.append('=');
            sb.append(values[i]);
        }
        sb.append('}');
        return sb.toString();
    }
}
