package unnamed;

import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import kotlin.Unit;

/**
 * Places a new model of elementType (a palette pick) on the canvas through CircuitContext.addComponent.
 */
public final class AddComponentAction implements Action {
    public final LauncherSaveController controller;
    public final Class elementType;

    public AddComponentAction(LauncherSaveController controller, Class elementType) {
        this.controller = controller;
        this.elementType = elementType;
    }

    @Override
    public Object invoke() {
        DatabaseQuery session = controller.editorSession;
        CircuitContext context = session != null ? session.context : null;
        BaseCircuitModel model = (BaseCircuitModel) CircuitModelFactory.produceElement(elementType, 0, false);
        if (context == null || model == null) {
            return Unit.INSTANCE;
        }
        // Placed at a free spot with an undo step, or error 11 when there is no room.
        context.addComponent(model);
        LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte) 15));
        return Unit.INSTANCE;
    }
}
