/*
 * Holds one shared NodeProvider, built once when this class is first initialised.
 */
package unnamed;

public abstract class DefaultConfig3 {

    public static final NodeProvider DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new NodeProvider(new ConfigFactory((byte) 25), (byte) 0);
    }
}
