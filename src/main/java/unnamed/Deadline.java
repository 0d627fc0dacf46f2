/*
 * Marks a fixed point on the System.nanoTime clock, set as now plus a clamped duration. A volatile
 * flag records expiry, and remainingNanos sets it once that point has passed. Ordering, equality
 * and hashing use only deadlineNanos, and toString prints the signed remaining time in seconds.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class Deadline implements Comparable {
  public static final q92 hashKey = new q92();
  public final long deadlineNanos;
  public volatile boolean expired;

  public Deadline(long durationNanos) {
    long nanoTime = System.nanoTime();
    // Clamped to 36500 days in nanoseconds either way
    long clampedNanos =
        Math.min(3153600000000000000L, Math.max(-3153600000000000000L, durationNanos));
    this.deadlineNanos = nanoTime + clampedNanos;
    // A zero or negative duration starts out expired; otherwise only remainingNanos ever sets the
    // flag.
    this.expired = clampedNanos <= 0;
  }

  public long remainingNanos() {
    long nanoTime = System.nanoTime();
    if (!this.expired && this.deadlineNanos - nanoTime <= 0) {
      this.expired = true;
    }
    return this.deadlineNanos - nanoTime;
  }

  @Override
  public int compareTo(Object obj) {
    Deadline deadline = (Deadline) obj;
    deadline.getClass();
    return Long.compare(this.deadlineNanos, deadline.deadlineNanos);
  }

  @Override
  public boolean equals(Object obj) {
    return obj == this ||
        ((obj instanceof Deadline)
            && this.deadlineNanos == ((Deadline) obj).deadlineNanos);
  }

  @Override
  public int hashCode() {
    return Objects.hash(hashKey, Long.valueOf(this.deadlineNanos));
  }

  public String toString() {
    long remaining = remainingNanos();
    // For example, a remaining time of -1,500,000,000 gives seconds 1, nanos 500,000,000 and
    // "-1.500000000s from now". A remaining time of 2,000,000,000 gives "2s from now", because a
    // zero nanosecond part is left out.
    long seconds = Math.abs(remaining) / 1000000000;
    long nanos = Math.abs(remaining) % 1000000000;
    StringBuilder sb = new StringBuilder();
    if (remaining < 0) {
      sb.append('-');
    }
    sb.append(seconds);
    if (nanos > 0) {
      sb.append(String.format(Locale.US, ".%09d", nanos));
    }
    sb.append("s from now");
    return sb.toString();
  }
}
