/*
 * Adds each tick's delta to this task's running total. Under the owner's lock, it moves the
 * owner's committed amount forward and adds the new part to a shared atomic total. A transfer is
 * flagged once the owner's limit or the shared totalLimit is passed, and any resulting limit task
 * runs after the lock is released.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class ThrottledTimeTask extends ReportBinder {
    public final ProgressTracker owner;
    public final TransferState state;

    public ThrottledTimeTask(ProgressTracker owner, TransferState state) {
        this.owner = owner;
        this.state = state;
    }

    public long elapsed;

    @Override
    public final void onTick(long delta) {
        // Failure is checked without the lock as a quick exit, then checked again under the lock
        // in case it was set in the meantime.
        if (this.owner.status.failure == null) {
            Object lock = this.owner.lock;
            LimitTask task;
            block: {
                synchronized (lock) {
                    if (this.owner.status.failure == null) {
                        TransferState currentState = this.state;
                        if (!currentState.finished) {
                            long total = elapsed + delta;
                            elapsed = total;
                            ProgressTracker owner1 = this.owner;
                            long committed = owner1.committed;
                            // Nothing is counted until this task's total passes the owner's
                            // committed amount. For example, committed 100, elapsed 90 and delta
                            // 30 give 120, so 20 is added to totals and committed becomes 120.
                            if (total <= committed) {
                                return;
                            }
                            // Past the owner's limit, the flag is set without adding to totals or
                            // moving committed.
                            if (total > owner1.limit) {
                                currentState.limitExceeded = true;
                            } else {
                                long addAndGet = ((AtomicLong) owner1.totals.value).addAndGet(total - committed);
                                owner1 = this.owner;
                                owner1.committed = elapsed;
                                if (addAndGet > owner1.totalLimit) {
                                    this.state.limitExceeded = true;
                                }
                            }
                            TransferState currentState1 = this.state;
                            if (currentState1.limitExceeded) {
                                task = owner1.createLimitTask(currentState1);
                            } else {
                                task = null;
                            }
                            break block;
                        }
                    }
                    return;
                }
            }
            // The limit task is built inside the lock but run only after leaving it.
            if (task != null) {
                task.run();
            }
        }
    }
}
