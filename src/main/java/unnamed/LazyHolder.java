/*
 * Singleton rt6 whose get returns the sa8 held in the a field of its ut6.
 */
package unnamed;

public final class LazyHolder implements rt6 {
    public static final LazyHolder INSTANCE = new LazyHolder();
    public final ut6 lazy = new ut6(new sa8());

    @Override // unnamed.rt6
    public final Object get() {
        return (sa8) this.lazy.a;
    }
}
