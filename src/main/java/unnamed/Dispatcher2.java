package unnamed;

public abstract class Dispatcher2 {

    public ActionHandler2 owner;

    public abstract void onEvent(DrawScope scope);

    public Callback getHandler() {
        return this.owner;
    }

    /**
     * Does nothing while getHandler returns null; otherwise the handler receives this dispatcher.
     */
    public final void dispatch() {
        Callback handler = this.getHandler();
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public void setOwner(ActionHandler2 owner) {
        this.owner = owner;
    }
}
