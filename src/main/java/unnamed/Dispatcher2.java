/*
 * Event target that passes itself to its handler; dispatch does nothing when there is no handler.
 */
package unnamed;

public abstract class Dispatcher2 {

    /**
     * By default this owner is the handler, and getHandler can be overridden.
     */
    public LibraryCallback owner;

    public abstract void onEvent(DrawScope scope);

    public Callback getHandler() {
        return this.owner;
    }

    public final void dispatch() {
        Callback handler = this.getHandler();
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public void setOwner(LibraryCallback owner) {
        this.owner = owner;
    }
}
