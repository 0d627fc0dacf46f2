/*
 * A timestamped long record. a copies only the value from another record, and b makes a new record
 * with a given time and this value.
 */
package unnamed;

public final class TimedValue2 extends op6 {
    public long value;

    public TimedValue2(long time, long value) {
        super(time);
        this.value = value;
    }

    @Override // unnamed.op6
    public final void a(op6 other) {
        // Throws NullPointerException on null; the cast after it throws ClassCastException if
        // other is a different op6 subtype.
        other.getClass();
        this.value = ((TimedValue2) other).value;
    }

    @Override // unnamed.op6
    public final op6 b(long time) {
        return new TimedValue2(time, this.value);
    }
}
