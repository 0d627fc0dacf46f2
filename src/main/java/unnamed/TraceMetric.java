/*
 * Protobuf-lite style trace message with scalar fields for name, session id, duration, CPU usage
 * and memory usage, plus a repeated list of nested traces. Presence of each scalar is kept as a
 * bit in flags; setters set the bit, and clear methods reset it together with the default value.
 * The repeated list starts as a shared immutable empty list and is swapped for a mutable copy on
 * the first add.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class TraceMetric extends GeneratedMessageLite {
    private static final TraceMetric DEFAULT_INSTANCE;
    /**
     * Presence bits: 0x1 name, 0x2 session id, 0x4 duration, 0x8 CPU usage, 0x10 memory usage.
     */
    private int flags;
    private long durationUs;
    private float cpuUsage;
    private double memoryUsage;
    private String name;
    private String sessionId;
    private RepeatedList subtraces;

    public TraceMetric() {
        // Strings default to empty rather than null, matching the non-null rule the setters
        // enforce.
        name = "";
        sessionId = "";
        subtraces = EmptyProtobufList.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new TraceMetric();
        GeneratedMessageLite.o(TraceMetric.class, DEFAULT_INSTANCE);
    }

    public static WorkspaceViewModelAdapter newBuilder() {
        return (WorkspaceViewModelAdapter) DEFAULT_INSTANCE.j();
    }

    /**
     * Reads 0 by default; hasCpuUsage tells whether the value was set.
     */
    public final float getCpuUsage() {
        return cpuUsage;
    }

    public final boolean hasMemoryUsage() {
        return (flags & 0x10) != 0;
    }

    public final double getMemoryUsage() {
        return memoryUsage;
    }

    public final List getSubtracesList() {
        return subtraces;
    }

    public final int getSubtracesCount() {
        return subtraces.size();
    }

    public final void setName(String s) {
        // Null is rejected before any state changes, so a failed call leaves the flags untouched.
        Objects.requireNonNull(s);
        flags |= 0x1;
        name = s;
    }

    public final void setSessionId(String s) {
        Objects.requireNonNull(s);
        flags |= 0x2;
        sessionId = s;
    }

    public final void clearSessionId() {
        // 0xFFFFFFFD is the inverse of 0x2, so only the session id bit is cleared, and the default
        // instance's value is restored.
        flags &= 0xFFFFFFFD;
        sessionId = DEFAULT_INSTANCE.sessionId;
    }

    public final void setDurationUs(long value) {
        flags |= 0x4;
        durationUs = value;
    }

    public final void clearDurationUs() {
        // 0xFFFFFFFB is the inverse of 0x4, and the duration goes back to 0.
        flags &= 0xFFFFFFFB;
        durationUs = 0L;
    }

    public final void setMemoryUsage(double value) {
        flags |= 0x10;
        memoryUsage = value;
    }

    public final void clearMemoryUsage() {
        // 0xFFFFFFEF is the inverse of 0x10.
        flags &= 0xFFFFFFEF;
        memoryUsage = 0.0D;
    }

    public final void addSubtraces(TraceMetric value) {
        RepeatedList list = subtraces;
        // an immutable list is replaced by a mutable copy with doubled capacity
        if (!((ProtobufListBase) list).isMutable) {
            // The requested capacity is twice the current size, so a list of 3 gets room for 6,
            // while the empty default list gives a request of 0.
            list = list.mutableCopyWithCapacity(list.size() << 1);
            subtraces = list;
        }
        list.add(value);
    }

    public final void addAllSubtraces(ArrayList values) {
        RepeatedList list = subtraces;
        if (!((ProtobufListBase) list).isMutable) {
            // The same copy-on-write step as in addSubtraces runs before the bulk add.
            list = list.mutableCopyWithCapacity(list.size() << 1);
            subtraces = list;
        }
        GeneratedMessageLiteBuilder.addAll(values, list);
    }

    public final void clearSubtraces() {
        // The field reverts to the shared empty list instead of being cleared in place, so the
        // next add copies again.
        subtraces = EmptyProtobufList.EMPTY;
    }

    // Runtime hooks of the message, selected by operation index
    @Override
    public final Object s(int method) {
        // The code minus one selects the hook: code 3 gives structure info, 4 a new message, 5 a
        // WorkspaceViewModelAdapter builder, 6 the default instance and 7 the result of
        // GeneratedMessageLite.m; any other code returns null.
        switch (method - 1) {
            default:
                return null;
            case 2:
                Object[] objects = new Object[] {"", "", "", "", "", "", "", TraceMetric.class};
                return new StructureInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new TraceMetric();
            case 4:
                return new WorkspaceViewModelAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.m(TraceMetric.class);
        }
    }

    public final boolean hasName() {
        return (flags & 0x1) != 0;
    }

    public final String getName() {
        return name;
    }

    public final boolean hasSessionId() {
        return (flags & 0x2) != 0;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final boolean hasDurationUs() {
        return (flags & 0x4) != 0;
    }

    public final long getDurationUs() {
        return durationUs;
    }

    public final boolean hasCpuUsage() {
        return (flags & 0x8) != 0;
    }
}
