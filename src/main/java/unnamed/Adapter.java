package unnamed;

import java.util.List;

/**
 * Scope settings: the crosshair (a level line dragged on the plot, crosshairLevel holds its level
 * 0..1) and the settings of each traced quantity.
 */
public final class Adapter {
    public boolean crosshair;
    public float crosshairLevel;
    public List<AttributeRange> traces;

    public Adapter(boolean crosshair, float crosshairLevel, List<AttributeRange> traces) {
        this.crosshair = crosshair;
        this.crosshairLevel = crosshairLevel;
        this.traces = traces;
    }
}
