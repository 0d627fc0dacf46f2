/*
 * Fixed BaseConfig preset built from the values 0.001f, 1f and 3.
 */
package unnamed;

public final class DefaultConfig2 extends BaseConfig {
    public DefaultConfig2() {
        super(0.001f, 1f, 3);
    }
}
