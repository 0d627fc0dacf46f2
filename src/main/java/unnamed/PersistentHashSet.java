/*
 * Set whose size and contains delegate to an ElementMap, and whose iterator starts from root and
 * walks that same map. EMPTY pairs ElementMap.EMPTY with Placement.END as both root and rootTag.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class PersistentHashSet extends AbstractPersistentSet
        implements Set, Collection, KotlinSetMarker {
    public static final PersistentHashSet EMPTY = new PersistentHashSet(Placement.END, Placement.END, ElementMap.EMPTY);
    public final Object root;
    public final Object rootTag;
    public final ElementMap map;

    public PersistentHashSet(Object obj, Object obj2, ElementMap elementMap) {
        this.root = obj;
        this.rootTag = obj2;
        this.map = elementMap;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public final Iterator iterator() {
        return new OrderedSetIterator(this.root, this.map);
    }
}
