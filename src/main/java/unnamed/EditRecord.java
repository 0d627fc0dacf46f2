package unnamed;

import java.util.List;

/**
 * One step of the editor's undo history (LauncherSaveController.history). refresh() undoes it;
 * the solver then gets the changed circuit. id is what the step acted on (a component or the
 * list of a multi selection): LauncherSaveController.recordEdit matches drag ends by it.
 */
public abstract class EditRecord implements Refreshable {
    public final Object id;
    public final CircuitContext context;

    protected EditRecord(Object id, CircuitContext context) {
        this.id = id;
        this.context = context;
    }

    protected abstract void undo();

    @Override
    public final void refresh() {
        undo();
        context.syncModels(context.components);
    }

    /** Gives back a view for each removed component, where its model still stands. */
    protected final void restore(List<CircuitComponent> removed) {
        for (CircuitComponent component : removed) {
            CircuitComponent view = context.createComponentView(component.getModel());
            if (view != null) {
                context.components.add(view);
            }
        }
        context.assignOrdinals();
    }
}
