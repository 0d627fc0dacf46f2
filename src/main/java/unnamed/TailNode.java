/*
 * Action whose only state is an active flag, set by activate and cleared by deactivate. It prints
 * as <tail>.
 */
package unnamed;

public final class TailNode extends AbstractAction {
    public boolean active;

    @Override
    public final void activate() {
        active = true;
    }

    @Override
    public final void deactivate() {
        active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
