/*
 * Samples the JVM's heap use on a single-threaded scheduler. startCollecting replaces any running
 * task with a fixed-rate qb4 task that holds this collector and the timer. buildSample turns one
 * reading into a qe message stamped from the timer.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryMetricsCollector {
    public static final ne logger = ne.d();
    public ScheduledFuture collectTask;
    public long intervalMillis;
    public final ScheduledExecutorService scheduler;
    public final ConcurrentLinkedQueue samples;
    public final Runtime runtime;

    public MemoryMetricsCollector() {
        this.collectTask = null;
        this.intervalMillis = -1L;
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.samples = new ConcurrentLinkedQueue();
        this.runtime = Runtime.getRuntime();
    }

    public final synchronized void startCollecting(long intervalMillis, j67 timer) {
        this.intervalMillis = intervalMillis;
        // Cancelling with false lets a run already in progress finish. The method is synchronized,
        // so the field only ever holds the latest task.
        if (this.collectTask != null) {
            this.collectTask.cancel(false);
        }
        try {
            // The first run has no delay. intervalMillis must be positive, because
            // scheduleAtFixedRate rejects a zero or negative period with IllegalArgumentException.
            this.collectTask = this.scheduler.scheduleAtFixedRate(new qb4(this, timer, (byte) 0), 0L, intervalMillis, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            logger.f("Unable to start collecting Memory Metrics: " + e.getMessage());
        }
    }

    public final qe buildSample(j67 timer) {
        if (timer == null) {
            return null;
        }
        long start = timer.a;
        long timestamp = timer.b() + start;
        yn2 builder = qe.y();
        builder.o();
        ((qe) builder.b).z(timestamp);
        // Used bytes are total heap minus free heap. They are scaled by
        // PointFactory.multiplierFor(5), divided by 1024 and turned into an int through si7.b.
        long usedMemory = this.runtime.totalMemory() - this.runtime.freeMemory();
        int usedKilobytes = si7.b(PointFactory.multiplierFor(5) * usedMemory / 1024L);
        builder.o();
        ((qe) builder.b).A(usedKilobytes);
        return (qe) builder.m();
    }
}
