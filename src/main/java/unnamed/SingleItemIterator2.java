/*
 * Iterator over a single value: the first next() sets consumed and returns value, which turns
 * hasNext false; any later next() goes to Preconditions.noSuchElement.
 */
package unnamed;

public final class SingleItemIterator2 extends AbstractListIteratorBase {
    public boolean consumed;
    public final Object value;

    public SingleItemIterator2(Object value) {
        super((byte) 4);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        Preconditions.noSuchElement();
        return null;
    }
}
