/*
 * A map that keeps up to 16 entries in a key-ordered list and stores further keys in an overflow
 * map, which becomes a TreeMap when first needed. Every list key sorts before every overflow key.
 * Lookups binary-search the list and then try the overflow. Inserting into a full list pushes its
 * largest entry into the overflow, and removing from the list pulls the smallest overflow entry
 * back. Keys must be mutually Comparable. newEmptyMap starts from immutable empty placeholders
 * that are swapped for mutable collections on the first write.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
  
  public static final int DEFAULT_VERSION;
  
  public List entries;
  
  public Map overflow;
  
  /**
   * When true, checkMutable makes every mutating method fail.
   */
  public boolean immutable;
  
  /**
   * Created lazily by entrySet; being volatile, a view built by one thread is visible to others.
   */
  public volatile EntrySetView entrySetView;
  
  /**
   * Descending view of the overflow once the overflow is a TreeMap; before that, newEmptyMap sets
   * it to the same empty placeholder map.
   */
  public Map descendingView;

  static {
    DEFAULT_VERSION = 0;
  }
  
  /**
   * Returns the list index of key, or -(insertionPoint + 1) when the key is absent. The last entry
   * is compared first, so a key larger than every entry costs one comparison: with 3 entries it
   * returns -(2 + 2) = -4, meaning insertion point 3. An empty list returns -1.
   */
  public int binarySearch(Comparable key) {
    int high = this.entries.size() - 1;
    int cmp;
    if (high >= 0) {
      cmp = key.compareTo(((SmallEntry)this.entries.get(high)).getKey());
      if (cmp > 0) {
        return -(high + 2);
      }

      if (cmp == 0) {
        return high;
      }
    }

    int low = 0;

    while(low <= high) {
      int mid = (low + high) / 2;
      cmp = key.compareTo(((SmallEntry)this.entries.get(mid)).getKey());
      if (cmp < 0) {
        high = mid - 1;
      } else {
        if (cmp <= 0) {
          return mid;
        }

        low = mid + 1;
      }
    }

    return -(low + 1);
  }
  
  public void checkMutable() {
    if (this.immutable) {
      Logger4.throwUnsupported();
    }

  }
  
  public Map.Entry getArrayEntry(int index) {
    return (Map.Entry)this.entries.get(index);
  }
  @Override
  public void clear() {
    this.checkMutable();
    if (!this.entries.isEmpty()) {
      this.entries.clear();
    }

    if (!this.overflow.isEmpty()) {
      this.overflow.clear();
    }

  }
  @Override
  public boolean containsKey(Object key) {
    Comparable comparable = (Comparable)key;
    // A key not found in the list is looked up in the overflow; a key that is not Comparable
    // throws ClassCastException.
    return this.binarySearch(comparable) >= 0 || this.overflow.containsKey(comparable);
  }

  @Override
  public Set entrySet() {
    if (this.entrySetView == null) {
      this.entrySetView = new EntrySetView(this, (byte)3);
    }

    return this.entrySetView;
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SmallSortedMap)) {
      return super.equals(other);
    } else {
      // With equal total sizes but different list sizes, the entry sets are compared. With equal
      // list sizes, entries are compared pairwise in order, and then the overflow maps are
      // compared if any entries lie beyond the list.
      SmallSortedMap otherMap = (SmallSortedMap)other;
      int size = this.size();
      if (size != otherMap.size()) {
        return false;
      } else {
        int arraySize = this.entries.size();
        if (arraySize != otherMap.entries.size()) {
          return this.entrySet().equals(otherMap.entrySet());
        } else {
          for(int i = 0; i < arraySize; ++i) {
            if (!this.getArrayEntry(i).equals(otherMap.getArrayEntry(i))) {
              return false;
            }
          }

          if (arraySize != size) {
            return this.overflow.equals(otherMap.overflow);
          } else {
            return true;
          }
        }
      }
    }
  }
  @Override
  public Object get(Object key) {
    Comparable comparable = (Comparable)key;
    int index = this.binarySearch(comparable);
    return index >= 0 ? ((SmallEntry)this.entries.get(index)).getValue() : this.overflow.get(comparable);
  }
  
  public Set getOverflowEntries() {
    // An empty overflow yields the shared empty set instead of the placeholder's own entry set.
    return (Set)(this.overflow.isEmpty() ? Collections.emptySet() : this.overflow.entrySet());
  }
  
  public SortedMap getOverflowMap() {
    this.checkMutable();
    // Replaces the empty placeholder with a TreeMap the first time overflow storage is needed; an
    // overflow that already holds entries is already a TreeMap.
    if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
      this.overflow = new TreeMap();
      this.descendingView = ((TreeMap)this.overflow).descendingMap();
    }

    return (SortedMap)this.overflow;
  }
  
  public Object putEntry(Comparable key, Object value) {
    this.checkMutable();
    int index = this.binarySearch(key);
    if (index >= 0) {
      return ((SmallEntry)this.entries.get(index)).setValue(value);
    } else {
      this.checkMutable();
      // Swaps an empty placeholder list for a mutable ArrayList with room for 16 entries.
      if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
        this.entries = new ArrayList(16);
      }

      // Index -4 gives insertion point 3. A point of 16 can occur only when the list is full and
      // the key sorts after all of its entries, so the key goes straight to the overflow.
      int insertionPoint = -(index + 1);
      if (insertionPoint >= 16) {
        return this.getOverflowMap().put(key, value);
      } else {
        // the array holds at most 16 entries; the last one moves to the overflow map
        if (this.entries.size() == 16) {
          SmallEntry last = (SmallEntry)this.entries.remove(15);
          this.getOverflowMap().put(last.getKey(), last.getValue());
        }

        // A newly inserted key has no previous value, hence null.
        this.entries.add(insertionPoint, new SmallEntry(this, key, value));
        return null;
      }
    }
  }
  @Override
  public int hashCode() {
    // The overflow contributes its Map.hashCode, which by the Map contract is the sum of its entry
    // hashes, so the result is a sum over every entry.
    int hash = 0;

    int size = this.entries.size();
    for(int i = 0; i < size; ++i) {
      hash += ((SmallEntry)this.entries.get(i)).hashCode();
    }

    if (this.overflow.size() > 0) {
      hash += this.overflow.hashCode();
    }

    return hash;
  }
  
  public Object removeArrayEntry(int index) {
    this.checkMutable();
    // After the removal, the smallest overflow entry is appended so the list stays filled. That
    // entry sorts after every list key, so appending keeps the list ordered.
    Object removed = ((SmallEntry)this.entries.remove(index)).getValue();
    if (!this.overflow.isEmpty()) {
      Iterator iterator = this.getOverflowMap().entrySet().iterator();
      Map.Entry first = (Map.Entry)iterator.next();
      this.entries.add(new SmallEntry(this, (Comparable)first.getKey(), first.getValue()));
      iterator.remove();
    }

    return removed;
  }
  @Override
  public Object put(Object key, Object value) {
    return this.putEntry((Comparable)key, value);
  }
  @Override
  public Object remove(Object key) {
    this.checkMutable();
    Comparable comparable = (Comparable)key;
    int index = this.binarySearch(comparable);
    if (index >= 0) {
      return this.removeArrayEntry(index);
    } else {
      // A key absent from the list is removed from the overflow; an empty overflow returns null
      // without any lookup.
      return this.overflow.isEmpty() ? null : this.overflow.remove(comparable);
    }
  }
  @Override
  public int size() {
    return this.entries.size() + this.overflow.size();
  }

  
  /**
   * Both collections start as immutable empty placeholders, and putEntry and getOverflowMap
   * replace them on the first write.
   */
  public static SmallSortedMap newEmptyMap() {
    SmallSortedMap map = new SmallSortedMap();
    map.entries = Collections.emptyList();
    map.overflow = Collections.emptyMap();
    map.descendingView = map.overflow;
    return map;
  }
}
