/*
 * A message with two string fields that start empty; each setter records presence in bitField0.
 * The static block creates the shared default instance and passes it to GeneratedMessageLite.o
 * when the class initializes.
 */
package unnamed;

public final class TwoStringMessage extends GeneratedMessageLite {
    private static final TwoStringMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String first_ = "";
    private String second_ = "";

    static {
        TwoStringMessage twoStringMessage = new TwoStringMessage();
        DEFAULT_INSTANCE = twoStringMessage;
        GeneratedMessageLite.o(TwoStringMessage.class, twoStringMessage);
    }

    @Override
    public final Object s(int i) {
        // Dispatches on i - 1: 2 gives a StructureInfo, 3 a new message, 4 a builder over the
        // default instance, 5 the default instance, 6 the result of GeneratedMessageLite.m, and
        // anything else null. For example, s(4) returns a fresh TwoStringMessage.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    return i2 != 5 ? i2 != 6 ? null : GeneratedMessageLite.m(TwoStringMessage.class) : DEFAULT_INSTANCE;
                }
                return new TwoStringMessageBuilder(DEFAULT_INSTANCE);
            }
            return new TwoStringMessage();
        }
        return new StructureInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
    }

    public final String getFirst() {
        return this.first_;
    }

    public final String getSecond() {
        return this.second_;
    }

    public final void setFirst(String str) {
        // Bit 1 marks first as set and bit 2 marks second; the bit is set even when the new value
        // equals the old one.
        this.bitField0 |= 1;
        this.first_ = str;
    }

    public final void setSecond(String str) {
        this.bitField0 |= 2;
        this.second_ = str;
    }
}
