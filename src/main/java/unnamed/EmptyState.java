/*
 * Incomplete state with no node list, only an active flag. toString builds its text from "Empty{",
 * the label Active or New, and a closing brace.
 */
package unnamed;

public final class EmptyState implements Incomplete {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        return DialogUtils.appendAndFinish(sb, isActive() ? "Active" : "New", '}');
    }
}
