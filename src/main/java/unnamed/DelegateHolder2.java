/*
 * Keeps one Delegate reference set at construction; the int argument is not stored.
 */
package unnamed;

public final class DelegateHolder2 {
    public final Delegate delegate;

    public DelegateHolder2(Delegate delegate, int i) {
        this.delegate = delegate;
    }
}
