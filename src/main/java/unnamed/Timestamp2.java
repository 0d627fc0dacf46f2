/*
 * Time value held as milliseconds, with microsecond and second fields derived from it or supplied.
 * Equality, hashing and toString use millis only.
 */
package unnamed;

public final class Timestamp2 {
    public static final TimeFactory Companion = new TimeFactory();

    public final long millis;
    public final long micros;
    public final long seconds;

    public Timestamp2(long j, long j2, int i, long j3) {
        // Bit 0 of i marks millis as present and is required; without it the missing-fields error
        // is raised. Bits 1 and 2 say whether micros and seconds were supplied.
        if (1 != (i & 1)) {
            SerializationErrors.throwMissingFields(i, 1, TimestampSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.millis = j;
        if ((i & 2) == 0) {
            // A missing micros value is derived from millis: 1500 ms gives 1500000.
            this.micros = j * 1000;
        } else {
            this.micros = j2;
        }
        if ((i & 4) == 0) {
            // Integer division truncates toward zero, so 1500 ms gives 1 s and -1500 ms gives -1
            // s. Supplied values are not checked against millis.
            this.seconds = j / 1000;
        } else {
            this.seconds = j3;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Timestamp2)) {
            return false;
        }
        return this.millis == ((Timestamp2) obj).millis;
    }

    public final int hashCode() {
        return Long.hashCode(this.millis);
    }

    public final String toString() {
        return "Time(ms=" + this.millis + ")";
    }

    public Timestamp2(long j) {
        this.millis = j;
        this.micros = j * 1000;
        this.seconds = j / 1000;
    }
}
