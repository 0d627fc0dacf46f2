/*
 * A partial set view that answers contains and size from the map, and iteration, array copying and
 * asList from the list, so the two must hold the same elements for the view to agree with itself.
 * An element mapped to null counts as absent.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySetView extends Sets {
    public MapKeySetView(CompactMap map, CompactList list) {
        this.map = map;
        this.list = list;
    }

    public final transient CompactList list;
    public final transient CompactMap map;

    @Override public final CollectionView asList() { return list; }
    @Override public final int copyIntoArray(Object[] $this$copyToArray) { return list.copyIntoArray($this$copyToArray); }
    @Override public final boolean contains(Object element) { return map.get(element) != null; }
    @Override public final int size() { return map.size; }
    @Override public final AbstractListIteratorBase iteratorImpl() { return list.listIterator(0); }
    @Override public final Iterator iterator() { return iteratorImpl(); }
    @Override public final boolean isPartialView() { return true; }
}
