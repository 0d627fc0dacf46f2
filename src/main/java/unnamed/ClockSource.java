package unnamed;

import android.os.SystemClock;

public abstract class ClockSource {

    public static final ColorUtils2 clock;

    static {
        ElapsedClock clock2;
        // Falls back to the millisecond clock when nanosecond time is unavailable
        try {
            // The result is discarded; the call only probes whether the nanosecond clock can be
            // used.
            SystemClock.elapsedRealtimeNanos();
            clock2 = new ElapsedClock((byte) 0);
        } catch (Throwable e) {
            SystemClock.elapsedRealtime();
            clock2 = new ElapsedClock((byte) 1);
        }
        clock = clock2;
    }
}
