/*
 * Runnable that refreshes the scope widget's channels and then hands a settings action, built from
 * the controller and the widget's scope state, to the controller's postDelayedAction.
 */
package unnamed;

public final class OpenScopeSettingsTask implements Runnable {

    public final ScopeWidget owner;
    public final LauncherSaveController handler;

    public OpenScopeSettingsTask(ScopeWidget owner, LauncherSaveController handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final void run() {
        ScopeWidget currentScopeWidget = owner;
        currentScopeWidget.refreshChannels();

        Adapter adapter = currentScopeWidget.scopeState;
        // getClass() acts as a null check: a null scopeState throws NullPointerException here,
        // before the action is built.
        adapter.getClass();
        LauncherSaveController launcherSaveController = handler;

        ScopeSettingsAction settingsAction = new ScopeSettingsAction(launcherSaveController, adapter, (byte) 0);

        LauncherSaveController.postDelayedAction(launcherSaveController, settingsAction);
    }
}
