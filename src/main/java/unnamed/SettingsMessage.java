/*
 * Protobuf-style message holding an int mode, an optional config submessage and a bytes field. One
 * default instance is created and registered at class load, and builders, parsing and
 * dynamicMethod all start from it. Static helpers mutate a given message in place, and bitField0
 * records whether config was set.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends GeneratedMessage {
    public static final int ZERO = 0;

    private static final SettingsMessage DEFAULT_INSTANCE;

    private int bitField0;

    private int mode;

    private ConfigMessage3 config;

    private ByteString data = ByteString.EMPTY;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessage.registerDefaultInstance(
                SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setConfig(SettingsMessage settingsMessage, ConfigMessage3 value) {
        settingsMessage.config = value;
        // Bit 0 marks config as present, separate from its value.
        settingsMessage.bitField0 |= 1;
    }

    public static void clearMode(SettingsMessage settingsMessage) {
        // Only the value is reset; no presence bit is kept for mode.
        settingsMessage.mode = 0;
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage parseFrom(
            ByteString data,
            ExtensionRegistry ext)
            throws InvalidProtocolException {
        return (SettingsMessage) GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, ext);
    }

    public static void setData(SettingsMessage settingsMessage, ByteStringImpl value) {
        // A null value throws NullPointerException, so data stays non-null, starting as
        // ByteString.EMPTY.
        Objects.requireNonNull(value);
        settingsMessage.data = value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Method numbers are 1-based: 3 returns message info, 4 a new empty message, 5 a builder
        // over the default instance, 6 the default instance, and any other number null.
        int index = method - 1;
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SettingsMessageBuilder(DEFAULT_INSTANCE);
            }
            return new SettingsMessage();
        }
        Object[] objects = new Object[]{"", "", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final int getMode() {
        return mode;
    }

    public final ConfigMessage3 getConfig() {
        ConfigMessage3 config = this.config;
        // An unset config reads as ConfigMessage3's default instance rather than null.
        return config == null ? ConfigMessage3.getDefaultInstance() : config;
    }

    public final ByteString getData() {
        return data;
    }
}
