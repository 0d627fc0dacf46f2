/*
 * Adds an output circle to the XOR gate: the circle is placed after the parent sets up its leads
 * and is drawn after the parent's outline.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.NotXorGateModel;

import java.util.List;

/**
 * XorGateElement with an inverting circle at the output (OutputCircle), placed as NorGateView places it.
 */
public final class NotXorGateElement extends XorGateElement {
    private Point circle;

    public NotXorGateElement(NotXorGateModel model) {
        super(model);
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> points = super.getModifiablePoints();
        points.add(circle);
        return points;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // This must run after super.initPoints, so that leads already holds the output lead at
        // index 2 for OutputCircle to move outward.
        circle = OutputCircle.place(getModelCenter(), leads.get(2));
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        // Radius 8 around x+72 fills exactly the gap from x+64 to x+80 that OutputCircle leaves
        // between the body and the moved lead.
        painter.drawCircle(circle.x, circle.y, 8.0F);
    }
}
