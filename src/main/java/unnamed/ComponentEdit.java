package unnamed;

import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

/** kind 0: the component was added; 1: flipped; 2: turned by 90 degrees. */
public final class ComponentEdit extends EditRecord {
    public final CircuitComponent component;
    public final byte kind;

    public ComponentEdit(CircuitComponent component, CircuitContext context, byte kind) {
        super(component, context);
        this.component = component;
        this.kind = kind;
    }

    @Override
    protected void undo() {
        switch (kind) {
            case 0:
                context.removeComponent(component);
                return;
            case 1:
                component.flip();
                return;
            default:
                // rotate() keeps the rotation in 0..270 only when going up from 0.
                component.rotate(((BaseCircuitModel) component.getModel()).rotation == 0 ? 270 : -90);
        }
    }
}
