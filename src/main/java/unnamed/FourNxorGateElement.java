/*
 * Draws the FourXorGateShape outline plus a radius-8 circle, placed by OutputCircle from the model
 * center and lead 4, and adds that circle to the modifiable points the base class returns.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.FourNxorGateModel;

import java.util.List;

/**
 * FourXorGateShape with an inverting circle at the output (OutputCircle).
 */
public final class FourNxorGateElement extends FourXorGateShape {
    private Point circle;

    public FourNxorGateElement(FourNxorGateModel model) {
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
        // The base initPoints runs first so that lead 4 is in place before the circle is computed
        // from it.
        super.initPoints();
        circle = OutputCircle.place(getModelCenter(), getLeads().get(4));
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        painter.drawCircle(circle.x, circle.y, 8.0F);
    }
}
