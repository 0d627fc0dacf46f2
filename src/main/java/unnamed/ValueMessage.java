/*
 * Protobuf lite message holding a name plus one value that is an int64, bool, double, string or
 * bytes. Each setter stores the boxed value and its field number in valueCase, replacing any
 * earlier value; getters return the value only when valueCase matches, else the type's default.
 * One static DEFAULT_INSTANCE is registered with the runtime and backs newBuilder.
 */
package unnamed;

import java.util.Objects;

public final class ValueMessage extends GeneratedMessageLite {
    private static final ValueMessage DEFAULT_INSTANCE;

    private int bitField0;

    private int valueCase = 0;
    private String name = "";
    private Object value;

    public static ValueMessageBuilder newBuilder() {
        return (ValueMessageBuilder)DEFAULT_INSTANCE.j();
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        // Bit 0 of bitField0 marks name as set.
        bitField0 |= 1;
        name = value;
    }

    public final void setIntValue(long value) {

        valueCase = 2;
        // Autoboxed to Long, which getIntValue unboxes; the value field is shared by all five
        // cases.
        this.value = value;
    }

    public final void setBoolValue(boolean value) {

        valueCase = 3;
        this.value = value;
    }

    public final void setDoubleValue(double value) {

        valueCase = 4;
        this.value = value;
    }

    public final void setStringValue(String value) {
        Objects.requireNonNull(value);
        valueCase = 5;
        this.value = value;
    }

    public final void setBytesValue(ByteString value) {
        Objects.requireNonNull(value);
        valueCase = 6;
        this.value = value;
    }

    // Maps the stored field number to the ordinal of the value case.
    public final int getValueCase() {
        switch (valueCase) {
            case 0:
                // Unset (0) maps to 6, the last ordinal; field 2 maps to 1, so a bool (3) yields
                // 2.
                return 6;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            default:
                return 0;
        }
    }

    // Runtime hook that dispatches on the requested operation.
    @Override
    public final Object s(int method) {
        // method 3 gives structure info, 4 a new message, 5 a builder, 6 the default instance, 7
        // m(ValueMessage.class); other values give null.
        switch (method - 1) {
            case 2:
                Object[] objects  = new Object[] {"", "", "", ""};
                return new StructureInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ValueMessage();
            case 4:
                return new ValueMessageBuilder(ValueMessage.DEFAULT_INSTANCE);
            case 5:
                return ValueMessage.DEFAULT_INSTANCE;
            case 6:
                return m(ValueMessage.class);
            default:
                return null;
        }
    }

    public final String getName() {
        return name;
    }

    public final long getIntValue() {
        // Reading the wrong case returns 0 rather than casting, e.g. after setBoolValue
        // getIntValue gives 0.
        return valueCase == 2 ? (Long) value : 0L;
    }

    public final boolean getBoolValue() {
        return valueCase == 3 ? (Boolean) value : false;
    }

    public final double getDoubleValue() {
        return valueCase == 4 ? (Double) value : 0.0D;
    }

    public final String getStringValue() {
        return (valueCase == 5 ? (String) value : "");
    }

    public final ByteString getBytesValue() {
        return valueCase == 6 ? (ByteString) value : ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ValueMessage();
        GeneratedMessageLite.o(ValueMessage.class, DEFAULT_INSTANCE);
    }
}
