/*
 * Shares one CloseableResource among several holders. The count starts at 1 for the creator, each
 * close() decrements it, and only the close that reaches 0 closes the resource.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedCloseable implements Closeable {

    public final AtomicInteger refCount;

    public final CloseableResource resource;

    public RefCountedCloseable(CloseableResource resource) {
        this.resource = resource;
        this.refCount = new AtomicInteger(1);
    }

    @Override
    public final void close() {
        int count = this.refCount.decrementAndGet();
        Checks.checkArgument(
                count,
                "Reference count has gone negative: %s",
                count >= 0);
        if (count == 0) {
            this.resource.close();
        }
    }
}
