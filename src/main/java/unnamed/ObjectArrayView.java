/*
 * A read-only indexed view over an object array. Its size is the array length at construction, and
 * elements are read straight from the stored array.
 */
package unnamed;

public final class ObjectArrayView extends IndexedCollection {
    public static final ObjectArrayView EMPTY = new ObjectArrayView(new Object[0]);
    public final Object[] elements;

    public ObjectArrayView(Object[] elements) {
        super(elements.length, 0);
        // The array itself is kept, not a copy, so later writes to it show through elementAt. A
        // null array throws when its length is read.
        this.elements = elements;
    }

    @Override
    public final Object elementAt(int i) {
        return this.elements[i];
    }
}
