/*
 * Passes kind code 12 to the base filter and builds its delegate from the given action.
 */
package unnamed;

public final class TextFilterWrapper extends ProxyFilterBase implements FilterCallback {
    public final FilterDelegate delegate;

    public TextFilterWrapper(FilterAction action) {
        super((byte)12);
        delegate = DerivedStateFactory.create(action);
    }
}
