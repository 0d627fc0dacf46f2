/*
 * Adds nothing to ElementBase; the element model goes straight to its constructor.
 */
package unnamed;

public final class DelegatingWrapper6 extends ElementBase {
    public DelegatingWrapper6(ElementModel el) {
        super(el);
    }
}
