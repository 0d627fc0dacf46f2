/*
 * Adds an output circle to the OR gate drawing. initPoints places the circle and moves lead 2 past
 * it, getModifiablePoints includes the circle so it moves with the other points, and the outline
 * pass draws it.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.NorGateModel;

import java.util.List;

public class NorGateView extends OrGateView {
    private Point circle;

    public NorGateView(NorGateModel model) {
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
        // Lead 2 is moved to sit just past the circle drawn at the output.
        Point lead = leads.get(2);
        // With the centre at (0, 0), the lead ends at x = 80 and the circle centre sits at x = 72.
        // A radius of 8 puts the circle's right edge at 80, where it touches the lead.
        Point p2 = getModelCenter().copy();
        p2.translate(80.0F, 0.0F);
        lead.x = p2.x;
        lead.y = p2.y;
        Point p3 = getModelCenter().copy();
        p3.translate(72.0F, 0.0F);
        circle = p3;
    }

    @Override
    public void pipelineDrawOutline(Painter p) {
        super.pipelineDrawOutline(p);
        Point circle = this.circle;
        p.drawCircle(circle.x, circle.y, 8.0F);
    }
}
