/*
 * Draws a polarized capacitor by adding a plus sign to the plain capacitor's layout. initPoints
 * builds the sign's four points around the model centre after the parent's points,
 * getModifiablePoints hands them out with the parent's, and the outline pass draws them as two
 * strokes.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.PolarizedCapacitorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A capacitor with a plus sign beside the plate of terminal 0 (the positive one, at y -4).
 */
public final class PolarizedCapacitorElement extends CapacitorElement {
    /**
     * The plus sign's four end points, built by initPoints; until initPoints runs this is null and
     * drawing or listing points would throw.
     */
    private List<Point> plus;

    public PolarizedCapacitorElement(PolarizedCapacitorModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        // The parent's points are built first, so the capacitor's own geometry exists before the
        // sign is added beside it.
        super.initPoints();
        // Two 8-long strokes crossing at (24, -14): horizontal first, then vertical.
        plus = new ArrayList<>(4);
        ComponentInfo.addPoint(getModelCenter(), 20.0F, -14.0F, plus);
        ComponentInfo.addPoint(getModelCenter(), 28.0F, -14.0F, plus);
        ComponentInfo.addPoint(getModelCenter(), 24.0F, -18.0F, plus);
        ComponentInfo.addPoint(getModelCenter(), 24.0F, -10.0F, plus);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The sign's points are appended to the parent's list, so callers working through this
        // list reach the sign along with the plates.
        List<Point> points = super.getModifiablePoints();
        points.addAll(plus);
        return points;
    }

    @Override
    public void pipelineDrawOutline(Painter renderer) {
        super.pipelineDrawOutline(renderer);
        setVoltageColor(renderer, RgbaColor.LIGHT_GRAY);
        renderer.drawLine(plus.get(0), plus.get(1));
        renderer.drawLine(plus.get(2), plus.get(3));
    }
}
