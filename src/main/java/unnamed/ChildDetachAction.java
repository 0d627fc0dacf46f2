/*
 * On detach, first checks that the owning ExceptionCause has a child component, then forwards
 * detach to that child.
 */
package unnamed;

public abstract class ChildDetachAction extends HashUtils {
    @Override
    public final void detach() {
        ChildComponent child = ((ExceptionCause) this.owner).child;
        ExceptionCause.checkInitialized(child);
        child.detach();
    }

    public ChildDetachAction(ExceptionCause layoutChild) {
        super(layoutChild);
    }
}
