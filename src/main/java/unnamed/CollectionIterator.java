/*
 * Walks a KeyedMap's keys (kind 0) or values (kind 1), or an ObjectArray's elements (kind 2), by
 * position from 0 up to a size captured at construction. next reads the slot at index and
 * advances. remove deletes the slot just read from the source and shrinks size to match. canRemove
 * allows one remove per next.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator, KotlinSetMarker {
    public int index;
    public int size;
    public boolean canRemove;
    public byte kind;
    public Object source;

    public CollectionIterator(KeyedMap lookupMap, byte kind) {
        this(lookupMap.size);
        this.kind = kind;
        // Kind 1 makes next return values. Any other kind passed here also stores the map, and
        // kind 0 makes next return keys.
        switch (kind) {
            case 1:
                this.source = (KeyedMap) lookupMap;
                return;
            default:
                this.source = (KeyedMap) lookupMap;
        }
    }

    public final boolean hasNext() {
        return index < size;
    }

    public final Object next() {
        if (hasNext()) {
            Object key = null;
            switch (kind) {
                case 0:
                    key = ((KeyedMap) source).keyAt(this.index);
                    break;
                case 1:
                    key = ((KeyedMap) source).valueAt(this.index);
                    break;
                default:
                    Object[] elements = ((ObjectArray) source).elements;
                    key = elements[this.index];
                    break;
            }

            index++;
            canRemove = true;
            return key;
        } else {
            Preconditions.noSuchElement();
            return null;
        }
    }

    public final void remove() {
        if (canRemove) {
            // Stepping back first makes index point at the slot next just returned; after that
            // slot is removed, the following element shifts into it and is read next. Example:
            // next returned slot 3 and left index at 4; index becomes 3, slot 3 is removed, and
            // the old slot 4 is read next.
            index--;
            switch (kind) {
                case 0:
                    ((KeyedMap) source).removeAt(index);
                    break;
                case 1:
                    ((KeyedMap) source).removeAt(index);
                    break;
                default:
                    ((ObjectArray) source).removeAt(index);
                    break;
            }

            size--;
            canRemove = false;
            return;
        }
        ErrorReporter2.report("Call next() before removing an element.");
    }

    public CollectionIterator(ObjectArray collection) {
        this(collection.size);
        kind = 2;
        source = (ObjectArray) collection;
    }

    public CollectionIterator(int size) {
        this.size = size;
    }
}
