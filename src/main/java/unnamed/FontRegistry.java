/*
 * Lazily created, process-wide holder for a TypefaceMap cache.
 */
package unnamed;

public final class FontRegistry extends FontCallback {
    public static volatile FontRegistry instance;
    public static final ModeHolder Companion = new ModeHolder((byte) 0);
    public final TypefaceMap typefaceCache;

    public FontRegistry() {
        typefaceCache = new TypefaceMap();
    }

    /**
     * Double-checked locking: the unlocked read is fast once the instance is set, and the re-read
     * under the lock stops two threads from both constructing one. The volatile field makes the
     * published instance fully visible to other threads.
     */
    public static FontRegistry getInstance() {
        FontRegistry instance = FontRegistry.instance;
        if (instance != null) {
            return instance;
        }
        synchronized (FontRegistry.class) {
            FontRegistry doubleCheck = FontRegistry.instance;
            if (doubleCheck == null)
            {
                instance = new FontRegistry();
                FontRegistry.instance = instance;
            }
            else
            {
                instance = doubleCheck;
            }

            return instance;
        }
    }
}
