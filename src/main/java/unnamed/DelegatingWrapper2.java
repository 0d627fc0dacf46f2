/*
 * Final DelegatingWrapper subclass that only hands its DelegatingBase to the parent constructor.
 */
package unnamed;

public final class DelegatingWrapper2 extends DelegatingWrapper {
    public DelegatingWrapper2(DelegatingBase delegatingBase) {
        super(delegatingBase);
    }
}
