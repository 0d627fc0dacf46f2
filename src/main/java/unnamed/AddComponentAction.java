package unnamed;

import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Places a new model of elementType (a palette pick) on the canvas: at a free spot of the visible
 * area, as EditorTask case 26 places stored components (ParcelWriter.findPlacement, sector 0).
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
        CircuitComponent component = context.createComponentView(model);
        component.getClass();
        // Padded by one cell, as CircuitContext.addComponent does, so the spot stays free once snapped to the grid.
        Point placement = ParcelWriter.findPlacement(context.getCamera(), context.components, (int) component.getCollideRectangle().width + 32, (int) component.getCollideRectangle().height + 32, context.collideArea, Sector.SECTOR_0);
        // No free spot: nothing is added and the same error as for stored components is posted.
        if (placement.equals(Point.ZERO)) {
            LauncherSaveController.postDelayedAction(controller, new SimulationError((byte) 1, 12, controller, null, null));
            return Unit.INSTANCE;
        }
        Point snapped = ParcelWriter.roundToGrid((int) placement.x, (int) placement.y);
        component.move((int) snapped.x, (int) snapped.y);
        CircuitSolver solver = context.engine.engine;
        ArrayList elements = new ArrayList(solver.elementList);
        elements.add(model);
        context.engine.replaceComponents(elements);
        context.components.add(component);
        context.assignOrdinals();
        LauncherSaveController.postDelayedAction(controller, new CircuitActionCallable(controller, (byte) 15));
        return Unit.INSTANCE;
    }
}
