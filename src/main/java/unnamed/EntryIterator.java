/*
 * Walks a flat array that stores each key followed by its value, moving two slots per next call.
 * kind selects whether a call yields an EntryPair, the key or the value.
 */
package unnamed;

public final class EntryIterator extends HashNode {
    // 0: key/value pairs, 1: keys, otherwise values
    public final byte kind;

    public EntryIterator(byte kind) {
        this.kind = kind;
    }

    @Override 
    public final Object next() {
        switch(kind) {
            case 0: {
                // For example, with array [k0, v0, k1, v1] and index 2, kind 0 yields the pair
                // (k1, v1), kind 1 yields k1, and any other kind yields v1; each leaves index at
                // 4.
                int index = this.index;
                this.index = index + 2;
                Object[] arr = this.array;
                return new EntryPair(arr[index], arr[index + 1], (byte)0);
            }
            case 1: {
                int index = this.index;
                this.index = index + 2;
                return this.array[index];
            }
            default: {
                int oldIndex = this.index;
                this.index = oldIndex + 2;
                return this.array[oldIndex + 1];
            }
        }
    }
}
