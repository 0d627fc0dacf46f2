/*
 * Iterator over exactly one element. The pending flag starts true, the first call to next clears
 * it, and later calls go to Preconditions.throwNoSuchElement. Kinds 0 and 1 return the stored
 * object itself; any other kind returns the value field of the stored ValueHolder. remove always
 * throws.
 */
package unnamed;

import java.util.Iterator;

public final class SingleItemIterator implements Iterator, KotlinSetMarker {

    /**
     * Only 0 and 1 return the object as is; every other value makes next unwrap a ValueHolder.
     */
    public final byte kind;
    public final Object value;
    public boolean pending;

    public SingleItemIterator(Object key, byte kind) {
        this.kind = kind;
        this.value = key;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        // Each branch returns pending, so hasNext is true exactly until next has run once.
        boolean pending = false;
        switch (kind) {
            case 0: {
                pending = this.pending;
                return pending;
            }
            case 1: {
                pending = this.pending;
                break;
            }
            default: {
                pending = this.pending;
                return pending;
            }
        }
        return pending;
    }

    // Hands out the single element once; other kinds unwrap it from a ValueHolder
    @Override
    public final Object next() {
        Object next = null;
        switch (kind) {
            case 0: {
                if (pending) {
                    pending = false;
                    next = value;
                }
                else {
                    Preconditions.throwNoSuchElement();
                }
                return next;
            }
            case 1: {
                if (pending) {
                    pending = false;
                    next = value;
                }
                else {
                    Preconditions.throwNoSuchElement();
                }
                return next;
            }
            default: {
                if (pending) {
                    pending = false;
                    // For kinds other than 0 and 1 the stored object must be a ValueHolder, or
                    // this cast throws ClassCastException.
                    return ((ValueHolder)value).value;
                }
                Preconditions.throwNoSuchElement();
                return next;
            }
        }
    }

    @Override
    public final void remove() {
        // Kind 1 throws without a message; the other kinds throw with the read-only message.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
