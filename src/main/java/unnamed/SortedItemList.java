/*
 * Keeps a named list of SortItem entries ordered by key, with flags holding the OR of every key
 * added. Adding an item marks the list unsorted, and ensureSorted sorts it lazily using the list
 * itself as comparator. Equality, ordering and hashing each sort first. Equality needs the same
 * name, the same flags and matching item hashes; ordering compares flags first, then items in
 * order.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;

public final class SortedItemList implements Iterable<SortItem>, Comparator<SortItem>, Comparable<SortedItemList> {
    public final ArrayStack<SortItem> items;
    public String name;
    public long flags;
    public boolean sorted = true;
    public static int instanceCount = 0;

    public SortedItemList(String name) {
        items = new ArrayStack<>();
        this.name = name;
    }

    public boolean contentEquals(Object object) {
        if (object instanceof SortedItemList) {
            SortedItemList list = (SortedItemList) object;
            if (object == this || list == this) {
                return true;
            }
            if (flags != list.flags) {
                return false;
            }
            ensureSorted();
            list.ensureSorted();
            for (int i = 0; i < items.size; i++) {
                if (list.items.get(i).hashCode() != items.get(i).hashCode()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int compare(SortItem item1, SortItem item2) {
        // Orders items by ascending key, using the difference of the keys cast to int.
        return (int) (item1.key - item2.key);
    }

    @Override
    public int compareTo(SortedItemList itemList) {
        if (itemList == this) {
            return 0;
        }
        if (flags != itemList.flags) {
            return flags < itemList.flags ? -1 : 1;
        }
        ensureSorted();
        itemList.ensureSorted();
        for (int i = 0; i < items.size; i++) {
            int result = items.get(i).compareTo(itemList.items.get(i));
            if (result != 0) {
                return result < 0 ? -1 : result > 0 ? 1 : 0;
            }
        }
        return 0;
    }

    public int contentHash() {
        ensureSorted();
        int size = items.size;
        long hash = 71 + flags;
        int multiplier = 1;

        for (int i = 0; i < size; i++) {
            // The multipliers run 7, 49, 343 and so on, kept to the low 16 bits. Each item adds
            // flags times its hash times the multiplier, and the long result is folded to int by
            // XORing its two halves.
            multiplier = (multiplier * 7) & 0xFFFF;
            hash += flags * items.get(i).hashCode() * multiplier;
        }

        return (int) (hash ^ (hash >> 32));
    }

    public void addItem(SortItem sortItem) {
        int index = -1;
        long key = sortItem.key;
        // The list is searched for an existing item only when the key is nonzero and all its bits
        // are already in flags. Example: with flags 0b0110, key 0b0010 triggers a search, while
        // key 0b1000 is appended and makes flags 0b1110. Key 0 is always appended.
        boolean flagsMatch = (key != 0 && (flags & key) == key);
        if (flagsMatch) {
            for (int i = 0; i < items.size; i++) {
                if (items.get(i).key == key) {
                    index = i;
                    break;
                }
            }
        }

        if (index < 0) {
            flags |= key;
            items.add(sortItem);
            sorted = false;
        } else if (index < items.size) {
            // An item with the same key is replaced in place, so order and flags stay unchanged.
            items.items[index] = sortItem;
        } else {
            IllegalStateReporter.report(items.size, PointFactory.buildMessage(index, "index can't be >= size: ", " >= "));
            return;
        }

        ensureSorted();
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof SortedItemList &&
                (object == this || (((SortedItemList) object).name.equals(name) && contentEquals(object)));
    }

    public void ensureSorted() {
        if (!this.sorted) {
            items.sort(this);
            sorted = true;
        }
    }

    @Override
    public int hashCode() {
        int itemsHash = contentHash();
        int hash = (3 * name.hashCode());
        return itemsHash + hash;
    }

    @Override
    public Iterator<SortItem> iterator() {
        return items.iterator();
    }
}
