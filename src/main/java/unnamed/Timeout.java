/*
 * Tracks an optional absolute deadline and a separate relative timeout, both in nanoseconds,
 * through chainable setters. throwIfReached checks thread interruption first, then the deadline
 * against System.nanoTime; the stored timeout is not consulted there.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout {
    public static final NoTimeout NONE = new NoTimeout();
    public boolean hasDeadline;
    public long deadlineNanos;
    public long timeoutNanos;

    public Timeout clearDeadline() {
        this.hasDeadline = false;
        return this;
    }

    public Timeout clearTimeout() {
        this.timeoutNanos = 0;
        return this;
    }

    public long getDeadlineNanos() {
        // Reading requires a deadline to be set; otherwise the state is reported.
        if (!this.hasDeadline) {
            IllegalStateReporter.reportState("No deadline");
            return 0;
        }
        return this.deadlineNanos;
    }

    public Timeout setDeadlineNanos(long deadlineNanos) {
        this.hasDeadline = true;
        this.deadlineNanos = deadlineNanos;
        return this;
    }

    public boolean hasDeadline() {
        return this.hasDeadline;
    }

    public void throwIfReached() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        // Subtracting before comparing keeps the test right if nanoTime wraps: deadline 5 and now
        // 10 give -5, so reached.
        if (this.hasDeadline && this.deadlineNanos - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }

    public Timeout timeout(long timeout, TimeUnit timeUnit) {
        if (timeout >= 0) {
            this.timeoutNanos = timeUnit.toNanos(timeout);
            return this;
        }
        IllegalStateReporter.reportArgument(ValueUtils.appendLong(timeout, "timeout < 0: "));
        return null;
    }
}
