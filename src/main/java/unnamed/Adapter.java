package unnamed;

import java.util.List;

/**
 * Scope settings: the crosshair (a level line dragged on the plot, gridOpacity holds its level
 * 0..1) and the settings of each traced quantity.
 */
public final class Adapter {
    public boolean crosshair;
    public float gridOpacity;
    public List<AttributeRange> traces;

    public Adapter(boolean crosshair, float gridOpacity, List<AttributeRange> traces) {
        this.crosshair = crosshair;
        this.gridOpacity = gridOpacity;
        this.traces = traces;
    }
}
