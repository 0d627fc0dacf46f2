/*
 * Holds one shared integer constant, DEFAULT, which a static initializer sets to zero.
 */
package unnamed;

public abstract class BaseConstants extends AbstractBase {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }
}
