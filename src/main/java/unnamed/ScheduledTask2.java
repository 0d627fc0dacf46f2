/*
 * Rechecks a DeadlineRescheduler's deadline and runs its task once the deadline passes. A kind-0
 * instance does the check on the current thread, and any other kind only posts a fresh kind-0 task
 * to the scheduler's serial executor, so timer callbacks do their real work there.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledTask2 implements Runnable {

  public final DeadlineRescheduler scheduler;
  public final byte kind;

  public ScheduledTask2(DeadlineRescheduler scheduler, byte ordinalType) {
    this.kind = ordinalType;
    this.scheduler = scheduler;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      // Timer firings land here as kind 1, so the check always runs through serialExecutor.
      default -> scheduler.serialExecutor.execute(new ScheduledTask2(scheduler, (byte) 0));
      case 0 -> {
        // When disabled, the pending handle is dropped and nothing is rescheduled, so the task
        // never runs on this path.
        if (!scheduler.enabled) {
          scheduler.pendingFuture = null;
        } else {
          final long now = scheduler.clock.nanoTime();
          // Example: a deadline at 5000 ns checked at 3000 ns leaves 2000 ns, so a kind-1 task is
          // scheduled 2000 ns out and this check repeats then.
          final long remaining = scheduler.deadlineNanos - now;
          if (remaining > 0) {
            // Deadline not reached yet; check again once the remaining time has passed.
            scheduler.pendingFuture = scheduler.executorService.schedule(new ScheduledTask2(scheduler, (byte) 1), remaining, TimeUnit.NANOSECONDS);
          } else {
            // Deadline reached: disable and run the task.
            scheduler.enabled = false;
            scheduler.pendingFuture = null;
            scheduler.task.run();
          }
        }
      }
    }
  }
}
