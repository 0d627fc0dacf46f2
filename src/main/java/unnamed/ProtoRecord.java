/*
 * Lite protobuf-style message with five optional fields, registered as the default instance when
 * the class loads. Builders come from that shared default instance. Each setter stores its value
 * and marks the field present in presenceBits.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();
    /**
     * Bit flags for the fields that have been set: 1 title, 2 enabled, 4 description, 8 startTime,
     * 16 endTime. Setting title and endTime, for example, gives 17.
     */
    private int presenceBits;
    private String title = "";
    private boolean enabled;
    private String description = "";
    private long startTime;
    private long endTime;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the generated-message operations selected by index.
    @Override
    public final Object s(int i) {
        // The index is shifted down by one first, so i = 4 lands on case 3 and returns a fresh
        // empty record. Indices that match no case return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                ProtoRecord defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.m(ProtoRecord.class);
            default:
                return null;
        }
    }

    public final void setTitle(String str) {
        presenceBits |= 1;
        title = str;
    }

    /**
     * Takes no argument, so enabled can only be switched on here, and bit 2 is set along with it.
     */
    public final void setEnabled() {
        presenceBits |= 2;
        enabled = true;
    }

    public final void setDescription(String str) {
        presenceBits |= 4;
        description = str;
    }

    public final void setStartTime(long j) {
        presenceBits |= 8;
        startTime = j;
    }

    public final void setEndTime(long j) {
        presenceBits |= 16;
        endTime = j;
    }
}
