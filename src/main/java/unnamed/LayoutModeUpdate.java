package unnamed;

/**
 * Posted on every scope layout change: the toolbar is refreshed, since whether another component
 * can be observed depends on the layout (CircuitInputHandler).
 */
public final class LayoutModeUpdate implements Action {
    public final ScopeLayout layoutMode;
    public final LauncherSaveController controller;

    public LayoutModeUpdate(ScopeLayout layoutMode, LauncherSaveController controller) {
        this.layoutMode = layoutMode;
        this.controller = controller;
    }

    @Override
    public Object invoke() {
        return new CircuitActionCallable(controller, (byte) 18).invoke();
    }
}
