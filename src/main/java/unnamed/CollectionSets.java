/*
 * Builds new insertion-ordered sets from an existing set plus more elements. The result is sized
 * up front so it need not grow, and a new LinkedHashSet is returned rather than the input being
 * changed.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CollectionSets extends SetsBase {
    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        int mapCapacity;
        Integer size = null;
        if (elements instanceof Collection) {
            size = Integer.valueOf(((Collection) elements).size());
        }
        // A Collection gives an exact size hint. Any other iterable is guessed at twice the set's
        // size, so a 5-element set gives 10.
        if (size != null) {
            mapCapacity = size.intValue() + set.size();
        } else {
            mapCapacity = set.size() << 1;
        }
        int initialCapacity = MapUtils.mapCapacity(mapCapacity);
        LinkedHashSet linkedHashSet = new LinkedHashSet(initialCapacity);
        // The original elements go in first so they keep their order and the new ones follow. The
        // set drops duplicates.
        linkedHashSet.addAll(set);
        CollectionUtils.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object obj) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(obj);
        return linkedHashSet;
    }
}
