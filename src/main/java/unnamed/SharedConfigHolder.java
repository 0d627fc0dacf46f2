/*
 * Builds one shared nw2 at class load; its b is G() only when dw1.d() is true, otherwise null.
 */
package unnamed;

public final class SharedConfigHolder {
    public static final nw2 SHARED_CONFIG;

    static {
        nw2 config = new nw2((byte) 14, false);
        config.b = dw1.d() ? config.G() : null;
        SHARED_CONFIG = config;
    }
}
