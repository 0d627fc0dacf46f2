/*
 * Holds a message with a presence-tracked ConfigDetails field and a count. It keeps a static
 * default instance that is handed to the inherited k, and parseFrom delegates to the inherited t.
 * The p method hands out builders, new instances or the default instance by code.
 */
package unnamed;

public final class ConfigMessage extends dd8 {
    private static final ConfigMessage defaultInstance;

    static {
        ConfigMessage mediaBox = new ConfigMessage();
        defaultInstance = mediaBox;
        k(ConfigMessage.class, mediaBox);
    }

    private int bitField0;
    private int count;
    private ConfigDetails config;

    public static ForwardingWrapper4 newBuilder() {
        return (ForwardingWrapper4) defaultInstance.q();
    }

    public static ConfigMessage parseFrom(tc8 byteString, zc8 extensionRegistry) throws ld8 {
        return (ConfigMessage) t(defaultInstance, byteString, extensionRegistry);
    }

    @Override
    public final Object p(int i) {
        // Dispatches on i − 1, so p(5) yields a builder and p(6) the default instance; unlisted
        // codes return null.
        switch (i - 1) {
            case 4:
                return new ForwardingWrapper4(ConfigMessage.defaultInstance);
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                ConfigMessage mediaBox = ConfigMessage.defaultInstance;
                return new wd8(mediaBox, "", objects);
            case 3:
                return new ConfigMessage();
            case 5:
                return ConfigMessage.defaultInstance;
        }
        return null;
    }

    public static void setConfig(ConfigMessage template, ConfigDetails value) {
        template.config = value;
        // Bit 0 of bitField0 marks the config field as set.
        template.bitField0 |= 1;
    }

    public final int getCount() {
        return count;
    }

    public final ConfigDetails getConfig() {
        return (this.config == null ? ConfigDetails.getDefaultInstance() : this.config);
    }
}
