/*
 * Protocol-buffer style message with a single bytes payload. The static block registers a shared
 * default instance with dd8. p dispatches on method - 1 to return schema info, a fresh instance, a
 * builder or that default. newBuilder and parseFrom both start from the default instance.
 */
package unnamed;

import java.util.Objects;

public final class MessageData extends dd8 {

    private static final MessageData DEFAULT_INSTANCE = new MessageData();
    public static final int NOT_SET = 0;

    private ByteString2 payload_ = ByteString2.EMPTY;

    static {
        dd8.k(MessageData.class, DEFAULT_INSTANCE);
    }

    public static MessageDataBuilder newBuilder() {
        return (MessageDataBuilder) DEFAULT_INSTANCE.q();
    }

    @Override
    public final Object p(int method) {
        // For example, method 4 gives case 3 and a new MessageData; any method outside 3 to 6
        // returns null.
        switch (method - 1) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new MessageData();
            case 4:
                return new MessageDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static MessageData parseFrom(ByteString2 byteString2,
            zc8 extensionRegistry) throws InvalidProtocolException {
        return (MessageData) dd8.t(DEFAULT_INSTANCE,
                byteString2, extensionRegistry);
    }

    public static void setPayload(MessageData message, BytesLiteral payload) {
        // A null payload is rejected before assignment, so the field keeps its previous value.
        Objects.requireNonNull(payload);
        message.payload_ = payload;
    }

    public final int getNumber() {
        return number_;
    }

    public final ByteString2 getPayload() {
        return payload_;
    }

    private int number_;
}
