/*
 * ElementBase subclass adding nothing; it hands its model to the superclass constructor.
 */
package unnamed;

public final class DelegatingWrapper3 extends ElementBase {
    public DelegatingWrapper3(ElementModel model) {
        super(model);
    }
}
