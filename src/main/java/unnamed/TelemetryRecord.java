/*
 * Message holding a name and a duration, built on the inherited c78 machinery. A single static
 * default instance is created once and handed to c78.o.
 */
package unnamed;

public final class TelemetryRecord extends c78 {
    private static final TelemetryRecord defaultInstance;
    private int bitField0;
    private long duration;
    /**
     * Starts non-null, so getName on an unmodified record returns a string rather than null.
     */
    private String name = "";

    static {
        TelemetryRecord telemetryRecord = new TelemetryRecord();
        defaultInstance = telemetryRecord;
        c78.o(TelemetryRecord.class, telemetryRecord);
    }

    public static TelemetryRecord getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object s(int i) {
        // Dispatches on i − 1: s(6) returns the default instance, s(5) a builder seeded from it,
        // and s(7) whatever c78.m gives for this class; other codes return null.
        switch (i - 1) {
            case 5:
                return TelemetryRecord.defaultInstance;
            case 4:
                return new TelemetryRecordBuilder(TelemetryRecord.defaultInstance);
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                TelemetryRecord mediaBox = TelemetryRecord.defaultInstance;
                return new q88(mediaBox, "", objects);
            case 3:
                return new TelemetryRecord();
            case 6:
                return c78.m(TelemetryRecord.class);
        }
        return null;
    }

    public final String getName() {
        return name;
    }

    public final long getDuration() {
        return duration;
    }
}
