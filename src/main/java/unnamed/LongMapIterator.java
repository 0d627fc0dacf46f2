/*
 * Iterates a LongMap's entries, returning one reused ChannelRef on every call to next, so callers
 * must copy key and value before calling next again. The iterator is its own Iterable, so
 * iterator() hands back this same cursor. The valid flag from the base class rejects nested use in
 * both hasNext and next.
 */
package unnamed;

import java.util.Iterator;

public final class LongMapIterator extends LongMapIteratorBase implements Iterable, Iterator {
    public final ChannelRef entry;

    @Override
    public final boolean hasNext() {
        if (this.valid) {
            return this.hasNext;
        } else {
            Logger4.fail("#iterator() cannot be used nested.");
            return false;
        }
    }

    @Override
    public final Iterator iterator() {
        return this;
    }

    @Override
    public final Object next() {
        if (this.hasNext) {
            if (this.valid) {
                LongMap map = this.map;
                long[] keys = map.keys;
                int index = this.nextIndex;
                ChannelRef entry = this.entry;
                // Index -1 stands for the zero key, which is stored apart from the table.
                if (index == -1) {
                    entry.key = 0L;
                    entry.value = map.zeroValue;
                } else {
                    entry.key = keys[index];
                    entry.value = map.values[index];
                }

                // Records the slot just returned before findNextIndex moves nextIndex and hasNext
                // on to the following entry.
                this.currentIndex = index;
                this.findNextIndex();
                return entry;
            } else {
                Logger4.fail("#iterator() cannot be used nested.");
                return null;
            }
        } else {
            // When exhausted it defers to noSuchElement; the null return is reached only if that
            // call returns.
            EmptyShapeGuard.noSuchElement();
            return null;
        }
    }

    public LongMapIterator(LongMap map) {
        super(map);
        this.entry = new ChannelRef((byte)3);
    }
}
