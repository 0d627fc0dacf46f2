/*
 * Immutable pairing of a Scheduler with an Executor, so both travel together as one value.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorHolder {
    public final Scheduler scheduler;
    public final Executor executor;

    public ExecutorHolder(Scheduler scheduler, Executor executor) {
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
