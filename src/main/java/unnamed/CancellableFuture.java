package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Cancelling with interruption also cancels the wrapped task.
 */
public final class CancellableFuture extends CompletableFuture {

    public final RequestArgs task;

    public CancellableFuture(RequestArgs task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            task.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
