/*
 * Immutable on/off flag paired with the timestamp it was created with.
 */
package unnamed;

public final class TimestampedFlag extends BaseFlag {
    public final long timestamp;
    public final boolean enabled;

    public TimestampedFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
