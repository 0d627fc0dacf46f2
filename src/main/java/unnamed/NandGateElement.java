/*
 * Draws a NAND gate as the AND gate outline plus an inversion circle, with the output lead moved
 * past that circle. initPoints must run before getModifiablePoints or drawing, because it is what
 * sets the circle.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.NandGateModel;

import java.util.List;

public class NandGateElement extends AndGateElement {
    private Point circle;

    public NandGateElement(NandGateModel model) {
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
        // Lead index 2 is treated as the output; it goes 80 units right of the model center.
        Point output = leads.get(2);

        Point outputPoint = getModelCenter().copy();
        outputPoint.move(80.0F, 0.0F);
        output.x = outputPoint.x;
        output.y = outputPoint.y;

        // With the centre at 72 and radius 8, the circle spans 64 to 80, so its right edge meets
        // the output lead.
        Point circlePoint = getModelCenter().copy();
        circlePoint.move(72.0F, 0.0F);

        circle = circlePoint;
    }

    @Override
    public void pipelineDrawOutline(Painter outlineRenderer) {
        super.pipelineDrawOutline(outlineRenderer);
        outlineRenderer.drawCircle(circle.x, circle.y, 8.0F);
    }
}
