package unnamed;

import com.calvadex.circuitsimulator.model.circuit.ChassisGroundModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Chassis ground: GroundElement's lead, then one bar with three strokes slanting down to the left
 * from its ends and middle.
 */
public final class ChassisGroundElement extends GroundElement {
    public ChassisGroundElement(ChassisGroundModel m) {
        super(m);
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // Pairs (0,1) bar, then (2,3), (4,5), (6,7) strokes.
        lines = new ArrayList<>(8);
        ComponentInfo.addPoint(getModelCenter(), -16.0F, 0.0F, lines);
        ComponentInfo.addPoint(getModelCenter(), 16.0F, 0.0F, lines);
        for (int x = -16; x <= 16; x += 16) {
            ComponentInfo.addPoint(getModelCenter(), x, 0.0F, lines);
            ComponentInfo.addPoint(getModelCenter(), x - 8, -12.0F, lines);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter renderer) {
        renderer.drawLine(leads.get(0), leads.get(1));
        for (int i = 0; i + 1 < lines.size(); i += 2) {
            renderer.drawLine(lines.get(i), lines.get(i + 1));
        }
    }
}
