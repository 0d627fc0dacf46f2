/*
 * Entry-set view over a CompactMap. Its size comes from map.entries, iteration goes through the
 * EntryListView made by createListView, and membership is tested by looking up the entry's key.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends IndexedSet {

    public final CompactMap map;

    public MapEntrySetView(CompactMap map) {
      super((byte) 1);
      this.map = map;
    }

    @Override
    public final IndexedList createListView() {
      return new EntryListView(this);
    }

    @Override
    public final boolean contains(Object o) {
      if (o instanceof Map.Entry) {
        Map.Entry entry = (Map.Entry) o;
        Object value = map.get(entry.getKey());
        // An entry whose stored value is null, or whose key is absent, counts as not contained;
        // otherwise the values are compared with equals.
        return value != null && value.equals(entry.getValue());
      }
      return false;
    }

    @Override
    public final int hashCode() {
      // The hash is taken over the map's own entrySet through SetUtils, not computed by iterating
      // this view.
      return SetUtils.hashCodeOf(map.entrySet());
    }

    @Override
    public final Iterator iterator() {
      return listView().listIterator(0);
    }

    @Override
    public final AbstractListIteratorBase readOnlyIterator() {
      return listView().listIterator(0);
    }

    @Override
    public final int size() {
      return map.entries.size();
    }
  }
