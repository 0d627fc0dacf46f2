/*
 * Set whose contents live entirely in a LinkedKeyMap. Size, membership, emptiness, clearing and
 * single adds or removes go straight to the map. Bulk add, remove and retain first call the map's
 * modifiability check and then fall back to the inherited loops. Iteration walks the map's keys
 * through a KeyIterator.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedSet extends UpVerticesSet implements Serializable {
    /**
     * Shared instance backed by the map's own EMPTY instance, so every holder of it sees the same
     * backing map.
     */
    public static final MapBackedSet EMPTY = new MapBackedSet(LinkedKeyMap.EMPTY);
    public final LinkedKeyMap map;
    
    public MapBackedSet() {
        this(new LinkedKeyMap());
    }
    
    public MapBackedSet(final LinkedKeyMap map) {
        super(0);
        this.map = map;
    }
    
    @Override
    public final int getSize() {
        return this.map.size;
    }
    
    @Override
    public final boolean add(final Object element) {
        // True only when insert returns zero or more; a negative result is reported as false.
        return this.map.insert(element) >= 0;
    }
    
    @Override
    public boolean addAll(final Collection elements) {
        // The check runs once here, ahead of the inherited per-element loop.
        this.map.checkModifiable();
        return super.addAll(elements);
    }
    
    @Override
    public void clear() {
        this.map.clear();
    }
    
    @Override
    public boolean contains(final Object element) {
        return this.map.containsKey(element);
    }
    
    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }
    
    @Override
    public Iterator iterator() {
        return new KeyIterator(this.map, (byte) 1);
    }
    
    @Override
    public boolean remove(final Object element) {
        final LinkedKeyMap map = this.map;
        map.checkModifiable();
        // A negative index marks an absent element; the set is left unchanged and false is
        // returned.
        final int index = map.indexOf(element);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }
    
    @Override
    public boolean removeAll(final Collection elements) {
        this.map.checkModifiable();
        return super.removeAll(elements);
    }
    
    @Override
    public boolean retainAll(final Collection elements) {
        this.map.checkModifiable();
        return super.retainAll(elements);
    }
}
