/*
 * Capacity state for when capacity is full, carrying the time in milliseconds when it is next
 * available. Equality, hashing and the text form all depend only on that one field, so two
 * instances with the same time are interchangeable.
 */
package unnamed;

public final class FullState implements CapacityState {
    public final long nextAvailableMillis;

    public FullState(long nextAvailableMillis) {
        this.nextAvailableMillis = nextAvailableMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FullState)) return false;
        FullState that = (FullState) other;
        return this.nextAvailableMillis == that.nextAvailableMillis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.nextAvailableMillis);
    }

    @Override
    public String toString() {
        return "Full(nextAvailableMillis=" + this.nextAvailableMillis + ")";
    }
}
