/*
 * A read-only ListIterator over strings. Navigation and index calls forward to the public delegate
 * field and cast each element to String, while remove, set and add always throw
 * UnsupportedOperationException. There is no constructor that takes the delegate, so it must be
 * assigned before first use; a null delegate fails with NullPointerException, and a non-String
 * element fails with ClassCastException on next or previous.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
    public ListIterator delegate;

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
    @Override
    public final String next() {
        return (String)this.delegate.next();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }
    @Override
    public final String previous() {
        return (String)this.delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }
    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void set(String element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(String element) {
        throw new UnsupportedOperationException();
    }
}
