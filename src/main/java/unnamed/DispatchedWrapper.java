/*
 * Element that adds nothing to ElementBase beyond passing its model up.
 */
package unnamed;

public final class DispatchedWrapper extends ElementBase {

    public DispatchedWrapper(ElementModel elementModel) {
        super(elementModel);
    }
}
