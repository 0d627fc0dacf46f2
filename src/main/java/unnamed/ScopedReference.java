package unnamed;

public final class ScopedReference implements AutoCloseable {
    public boolean closed;
    public final LruPool pool;
    public final Descriptor reference;

    public ScopedReference(LruPool pool, Descriptor reference) {
        this.pool = pool;
        this.reference = reference;
    }

    /**
     * The closed flag makes repeated close calls harmless, so the count drops only once per
     * reference.
     */
    @Override
    public final void close() {
        if (!closed) {
            closed = true;
            synchronized (pool.lock) {
                // drop the entry once its last reference is gone and it was marked for removal
                if (--reference.refCount == 0 && reference.pendingRemoval) {
                    pool.removeEntry(reference);
                }
            }
        }
    }
}
