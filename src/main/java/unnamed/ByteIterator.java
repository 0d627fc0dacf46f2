/*
 * Walks the bytes of a StreamListener in order, returning one per nextByte call, while hasNext
 * reports whether any remain.
 */
package unnamed;

public final class ByteIterator extends AbstractListIteratorBase {

    public final StreamListener source;

    public int index;

    public final int size;

    public ByteIterator(StreamListener source) {
        super((byte) 0);
        this.source = source;
        this.index = 0;
        // Size is read once here, so later growth of source is not visited.
        this.size = source.size();
    }

    @Override
    public final byte nextByte() {
        int start = index;
        if (start < size) {
            index = start + 1;
            return source.get(start);
        }
        Preconditions.throwNoSuchElement();
        return (byte) 0;
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }
}
