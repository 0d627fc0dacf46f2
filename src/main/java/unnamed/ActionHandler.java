/*
 * Wraps a callback as a modifier node; w0 forwards each request to it unchanged.
 */
package unnamed;

public final class ActionHandler extends ModifierNode implements j96 {
    public final Callback action;

    public ActionHandler(Callback action) {
        this.action = action;
    }

    @Override
    public final void w0(t96 request) {
        this.action.invoke(request);
    }
}
