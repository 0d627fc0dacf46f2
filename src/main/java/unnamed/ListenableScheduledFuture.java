/*
 * Pairs a ListenableTask with a ScheduledFuture. Result retrieval, completion, cancellation state
 * and listeners all come from the listenable task, while delay and ordering come from the
 * scheduled future. cancel first cancels the task and cancels the scheduled future only when that
 * call returns true. A failed task cancel therefore leaves the schedule untouched.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ListenableScheduledFuture extends ForwardingBase implements ScheduledFuture, ActiveDelegate, Future {
    public final ListenableTask listenableFuture;
    public final ScheduledFuture scheduledDelegate;

    public ListenableScheduledFuture(ListenableTask listenableTask, ScheduledFuture scheduledFuture) {
        super((byte) 11);
        this.listenableFuture = listenableTask;
        this.scheduledDelegate = scheduledFuture;
    }

    @Override
    public final Object getDelegate() {
        return this.listenableFuture;
    }

    @Override
    public final boolean cancel(boolean z) {
        boolean zCancel = cancelDelegate(z);
        if (zCancel) {
            this.scheduledDelegate.cancel(z);
        }
        return zCancel;
    }

    @Override
    public final int compareTo(Object object) {
        // A non-Delayed argument fails with ClassCastException; ordering follows the scheduled
        // future's delay.
        Delayed delayed = (Delayed) object;
        return this.scheduledDelegate.compareTo(delayed);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.listenableFuture.addListener(runnable, executor);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return this.listenableFuture.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledDelegate.getDelay(timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        return this.listenableFuture.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.listenableFuture.isDone();
    }

    /**
     * Kept separate so that cancel can test the task's result before touching the schedule.
     */
    public final boolean cancelDelegate(boolean z) {
        return this.listenableFuture.cancel(z);
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.listenableFuture.get(j, timeUnit);
    }
}
