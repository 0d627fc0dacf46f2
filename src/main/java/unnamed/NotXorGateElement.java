package unnamed;

import com.calvadex.circuitsimulator.model.circuit.NotXorGateModel;

import java.util.List;

/**
 * XorGateElement with an inverting circle at the output, placed as NorGateView places it.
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
        // Lead 2 moves to x+80, just past the circle at x+72 with radius 8.
        Point lead = leads.get(2);
        Point leadPoint = getModelCenter().copy();
        leadPoint.offset(80.0F, 0.0F);
        lead.x = leadPoint.x;
        lead.y = leadPoint.y;
        Point circlePoint = getModelCenter().copy();
        circlePoint.offset(72.0F, 0.0F);
        circle = circlePoint;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        painter.drawCircle(circle.x, circle.y, 8.0F);
    }
}
