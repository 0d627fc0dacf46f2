/*
 * Message type holding three strings, a boolean and a bit field. Its dynamicMethod hands the
 * message runtime a fresh instance, a builder, schema info or the shared default, chosen by
 * request code.
 */
package unnamed;

public final class MetadataMessage extends GeneratedMessage
{
    /**
     * Shared default instance, registered at class load and returned or wrapped by dynamicMethod.
     */
    private static final MetadataMessage DEFAULT_INSTANCE = new MetadataMessage();
    private int bitField0;
    private String title;
    private String subtitle;
    private boolean enabled;
    private String footer;
    
    /**
     * String fields start empty, not null.
     */
    public MetadataMessage() {
        super();
        this.title = "";
        this.subtitle = "";
        this.footer = "";
    }
    
    @Override
    public final Object dynamicMethod(final int n) {
        // The code is shifted down by one before matching, and unlisted codes return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 4: {
                return new ForwardingWrapper(MetadataMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new MetadataMessage();
            }
            case 2: {
                return new RawMessageInfo(MetadataMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            }
            case 5: {
                return MetadataMessage.DEFAULT_INSTANCE;
            }
        }
    }
    
    static {
        GeneratedMessage.registerDefaultInstance(MetadataMessage.class, MetadataMessage.DEFAULT_INSTANCE);
    }
}
