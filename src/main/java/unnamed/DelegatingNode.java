/*
 * Chain entry whose getDelegate returns the entry given at construction, passing callback and
 * flags to ChainEntry.
 */
package unnamed;

public final class DelegatingNode extends ChainEntry {
    public final ChainEntry delegate;

    public DelegatingNode(Object callback, int flags, ChainEntry delegate) {
        super(callback, flags);
        this.delegate = delegate;
    }

    @Override
    public final ChainLink getDelegate() {
        return delegate;
    }

}
