/*
 * Scroll delta that pairs a packed offset value with a timestamp. accumulate merges two deltas by
 * adding their values through OffsetOps and keeping the later time; for example, times 100 and 250
 * give 250.
 */
package unnamed;

public final class MouseWheelDelta {
    public final long value;
    public final long timeMillis;

    public MouseWheelDelta(long value, long timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }

    public final MouseWheelDelta accumulate(MouseWheelDelta other) {
        return new MouseWheelDelta(OffsetOps.plus(this.value, other.value), Math.max(this.timeMillis, other.timeMillis));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MouseWheelDelta) {
            MouseWheelDelta that = (MouseWheelDelta) other;
            // Values are compared through OffsetOps.areEqual, while timestamps must match exactly.
            if (OffsetOps.areEqual(this.value, that.value) && this.timeMillis == that.timeMillis) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The constant 1237 is Boolean.hashCode(false), matching the shouldApplyImmediately=false
        // that toString always reports.
        return ((Long.hashCode(this.timeMillis) + (Long.hashCode(this.value) * 31)) * 31) + 1237;
    }

    @Override
    public String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetOps.asString(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=false)";
    }
}
