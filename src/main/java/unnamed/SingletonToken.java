/*
 * Marker value whose only equal is INSTANCE; hashCode comes from the class name, so it is the same
 * in every run.
 */
package unnamed;

public final class SingletonToken {
    public static final SingletonToken INSTANCE = new SingletonToken();

    @Override
    public final boolean equals(Object obj) {
        return obj == INSTANCE;
    }

    @Override
    public final int hashCode() {
        return SingletonToken.class.getName().hashCode();
    }
}
