/*
 * Protocol-buffer-style message with a bit field and a single bytes field. It is built through a
 * shared default instance that is registered when the class loads. dynamicMethod is the hook the
 * base class calls to get message info, new instances, builders or the default instance.
 */
package unnamed;

import java.util.Objects;

public final class SettingsProto extends GeneratedMessage {
    public static final int VERSION = 0;
    private int bitField;
    private ByteString2 data = ByteString2.EMPTY;
    private static final SettingsProto DEFAULT_INSTANCE;

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsProto parseFrom(ByteString2 bytes, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        return (SettingsProto) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static void setData(SettingsProto message, BytesByteSource value) {
        // A null value is rejected with NullPointerException before the field changes.
        Objects.requireNonNull(value);
        message.data = value;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are shifted by one, so methodToInvoke 5 reaches case 4, a builder tied to the
        // default instance; unknown codes give null.
        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {"", ""};
                SettingsProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new SettingsProto();
            case 4:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getBitField() {
        return bitField;
    }

    public final ByteString2 getData() {
        return data;
    }

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }
}
