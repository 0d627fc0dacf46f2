package unnamed;

/** One entry of the actions dialog; enabled is false for the paid actions while unpaid. */
public final class ToolbarActions {
    public final ToolbarAction action;
    public final boolean enabled;

    public ToolbarActions(ToolbarAction action, boolean enabled) {
        this.action = action;
        this.enabled = enabled;
    }
}
