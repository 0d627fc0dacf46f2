/*
 * Creates six composition-local providers once at class load. Each one takes a default-value
 * factory chosen by a byte code: five are NodeProvider instances and one is a StaticLocalProvider.
 * errorLocalNotPresent is the shared failure path, throwing IllegalStateException that names the
 * local.
 */
package unnamed;

public abstract class CompositionLocalsKt {
    public static final NodeProvider localFirst;
    public static final NodeProvider localSecond;
    public static final StaticLocalProvider localThird;
    public static final NodeProvider localFourth;
    public static final NodeProvider localFifth;
    public static final NodeProvider localSixth;

    static {
        // The byte passed to each factory is distinct across the six providers. The second
        // NodeProvider argument is 0 only for localFirst and 1 for the rest.
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 2);
        localFirst = new NodeProvider(factory, (byte) 0);
        LocalDefaultFactory factory2 = new LocalDefaultFactory((byte) 3);
        localSecond = new NodeProvider(factory2, (byte) 1);
        StaticDefaultFactory staticFactory = new StaticDefaultFactory((byte) 8);
        localThird = new StaticLocalProvider(staticFactory);
        LocalDefaultFactory factory3 = new LocalDefaultFactory((byte) 4);
        localFourth = new NodeProvider(factory3, (byte) 1);
        LocalDefaultFactory factory4 = new LocalDefaultFactory((byte) 5);
        localFifth = new NodeProvider(factory4, (byte) 1);
        LocalDefaultFactory factory5 = new LocalDefaultFactory((byte) 6);
        localSixth = new NodeProvider(factory5, (byte) 1);
    }

    public static final void errorLocalNotPresent(String str) {
        // Declared void but never returns normally. For example, str "LocalFoo" gives the message
        // "CompositionLocal LocalFoo not present".
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
