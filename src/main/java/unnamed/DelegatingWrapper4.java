/*
 * Adds nothing to ElementBase; the constructor only hands the model to it.
 */
package unnamed;

public final class DelegatingWrapper4 extends ElementBase {

    public DelegatingWrapper4(ElementModel model) {
        super(model);
    }
}
