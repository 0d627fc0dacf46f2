/*
 * Holds one WrappedValue in a public final field as a ValueWrapper.
 */
package unnamed;

public final class DelegatingWrapper5 implements ValueWrapper {

    public final WrappedValue delegate;

    public DelegatingWrapper5(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
