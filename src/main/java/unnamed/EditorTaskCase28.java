package unnamed;

// EditorTask.invoke case 28, moved unchanged; EditorTask keeps its last call (notifyHistoryChanged) for the undo.
// Kept out of the build.
final class EditorTaskCase28 {
    void invoke() {
        switch (0) {
            case 28:
                LauncherSaveController launcherSaveController5 = (LauncherSaveController) receiver;
                EditEvent editEvent = (EditEvent) argument;
                // The pending selection is cleared only when the selected component equals the one
                // held by the pending SingleSelection. notifyChanged runs on every path.
                if (launcherSaveController5.selectionPending && (editEvent instanceof ComponentSelectedEvent)) {
                    Interaction interaction = launcherSaveController5.pendingDialog;
                    if (interaction instanceof SingleSelection) {
                        ComponentSelectedEvent componentSelectedEvent = (ComponentSelectedEvent) editEvent;
                        CircuitComponent circuitComponent6 = ((SingleSelection) interaction).component;
                        if (componentSelectedEvent.component.equals(circuitComponent6)) {
                            launcherSaveController5.selectionPending = false;
                            LauncherActivity launcherActivity4 = launcherSaveController5.launcherActivity;
                            if (launcherActivity4 != null) {
                                launcherActivity4.setActionTarget(null);
                            }
                            LauncherActivity launcherActivity5 = launcherSaveController5.launcherActivity;
                            if (launcherActivity5 != null) {
                                launcherActivity5.resetToolbar();
                            }
                        }
                    }
                }
                launcherSaveController5.notifyHistoryChanged();
                return unit;
        }
    }
}
