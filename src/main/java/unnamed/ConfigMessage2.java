/*
 * A protocol-buffer message holding flags, a sequence number and a config payload. At class load
 * it registers a shared default instance with ProtoMessage. Builders and parsing start from that
 * default instance. dynamicMethod hands out schema info, fresh instances, builders or the default,
 * selected by a method code.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessage {
    public static final int version = 0;
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int flags;
    private int sequence;
    private ConfigPayload config;

    static {
        ConfigMessage2 cm = new ConfigMessage2();
        DEFAULT_INSTANCE = cm;
        ProtoMessage.registerDefaultInstance(ConfigMessage2.class, cm);
    }

    public static ConfigMessage2Builder newBuilder() {
        return (ConfigMessage2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage2 parseFrom(ByteString2 byteString, ExtensionLookup registry) throws InvalidProtocolException {
        return (ConfigMessage2) ProtoMessage.parsePartialFrom(DEFAULT_INSTANCE, byteString, registry);
    }

    public static void setConfig(ConfigMessage2 cm, ConfigPayload payload) {
        cm.config = payload;
        // Bit 1 of flags records that config has been set.
        cm.flags |= 1;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes are offset by one, so 3 gives schema info, 4 a new instance, 5 a builder and 6 the
        // default; any other code gives null.
        switch (methodToInvoke - 1) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            case 3:
                return new ConfigMessage2();
            case 4:
                return new ConfigMessage2Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final ConfigPayload getConfig() {
        // An unset config reads as ConfigPayload's default instance.
        return this.config == null ? ConfigPayload.getDefaultInstance() : this.config;
    }
}
