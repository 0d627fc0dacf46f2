/*
 * Ties a future to a Retrofit call so that cancelling the future can also stop the underlying
 * request.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

/**
 * Cancelling with interruption also cancels the wrapped task.
 */
public final class CancellableFuture extends CompletableFuture {

    public final Call task;

    public CancellableFuture(Call task) {
        this.task = task;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            task.cancel();
        }
        // The future itself is cancelled either way; without interruption the call is left
        // running.
        return super.cancel(mayInterruptIfRunning);
    }
}
