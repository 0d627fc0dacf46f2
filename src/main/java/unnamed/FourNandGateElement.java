package unnamed;

import com.calvadex.circuitsimulator.model.circuit.FourNandGateModel;

import java.util.List;

/**
 * FourAndGateView with an inverting circle at the output.
 */
public final class FourNandGateElement extends FourAndGateView {
    private Point circle;

    public FourNandGateElement(FourNandGateModel model) {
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
        // The output lead moves from x+64 to x+80. The circle at x+72 with radius 8 spans x+64 to
        // x+80, between the body and that lead.
        Point output = getLeads().get(4);
        Point outputPoint = getModelCenter().copy();
        outputPoint.offset(80.0F, 0.0F);
        output.x = outputPoint.x;
        output.y = outputPoint.y;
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
