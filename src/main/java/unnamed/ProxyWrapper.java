/*
 * Adds nothing to ElementBase; the constructor only hands the model to it.
 */
package unnamed;

public final class ProxyWrapper extends ElementBase {

    public ProxyWrapper(ElementModel model) {
        super(model);
    }
}
