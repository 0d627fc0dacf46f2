/*
 * Min-heap of long keys that hands out stable slot handles. keys holds the heap, indices maps each
 * heap position to its slot, and slots maps each slot back to its position, while unused slots
 * form a free list chained from freeHead. insert and swap keep both maps in step, and the same
 * fields double as attribute-reading state through size and keys.
 */
package unnamed;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedLongHeap {

    public int size;

    public int freeHead;

    public Object keys;

    public Object slots;

    public int[] indices;

    public final int insert(long key) {
        final var index = size++;
        var keyQueue = (long[]) keys;
        final var length = keyQueue.length;
        // keys and indices grow together by doubling, so they must start with nonzero length;
        // doubling zero stays zero.
        if (size > length) {
            final var newLength = length << 1;

            var newKeys = new long[newLength];
            var newIndices = new int[newLength];
            xr.Y(keyQueue, newKeys, 0, 0, length);
            xr.Z(0, 0, 0xe, indices, newIndices);
            keyQueue = newKeys;
            indices = newIndices;
            keys = newKeys;
        }

        var slots = (int[]) this.slots;
        var slotSize = slots.length;
        if (freeHead >= slotSize) {
            final var newSlotSize = slotSize << 1;

            var newSlots = new int[newSlotSize];
            // Each new slot points to the next one, extending the free list past the old end.
            for (var i = 0; i < newSlotSize; i++) {
                newSlots[i] = i + 1;
            }
            xr.Z(0, 0, 0xe, (int[]) this.slots, newSlots);
            slots = newSlots;
            this.slots = newSlots;
        }
        final var slotIndex = freeHead;
        freeHead = slots[slotIndex];

        keyQueue[index] = key;
        indices[index] = slotIndex;
        slots[slotIndex] = index;

        var currentIndex = index;
        while (currentIndex > 0) {
            // The parent of position i is ((i + 1) >> 1) - 1, e.g. 3 and 4 both give 1, and 1 and
            // 2 give 0. Sifting stops once the parent key is not larger, so a key equal to its
            // parent stays below it.
            final var parent = ((currentIndex + 1) >> 1) - 1;
            if (Intrinsics.compare(keyQueue[parent], key) <= 0) {
                break;
            }
            swap(parent, currentIndex);
            currentIndex = parent;
        }
        return slotIndex;
    }

    // When used for attribute reading, keys holds the XmlResourceParser and size the changing configurations.
    public final float readFloatAttribute(TypedArray a, String name, int id, float defaultValue) {
        var parser = (XmlResourceParser) keys;
        var value = c86.u(parser, name) ? a.getFloat(id, defaultValue) : defaultValue;
        mergeConfigFlags(a.getChangingConfigurations());
        return value;
    }

    public final void swap(int position1, int position2) {
        var keyArr = (long[]) keys;
        var indexArr = indices;
        var slotsArr = (int[]) slots;

        var tmp = keyArr[position1];
        keyArr[position1] = keyArr[position2];
        keyArr[position2] = tmp;

        var tmp2 = indexArr[position1];
        indexArr[position1] = indexArr[position2];
        indexArr[position2] = tmp2;

        // tmp2 is the slot that moved to position2, so each of the two slots is pointed back at
        // its new heap position.
        slotsArr[indexArr[position1]] = position1;
        slotsArr[tmp2] = position2;
    }

    public final void mergeConfigFlags(int changingConfigurations) {
        size = changingConfigurations | size;
    }
}
