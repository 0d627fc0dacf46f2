package unnamed;

import com.calvadex.circuitsimulator.model.circuit.XorGateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * OrGateView with the extra input curve behind the body.
 */
public class XorGateElement extends OrGateView {
    /** The six points of the extra curve, top to bottom; null until initPoints runs. */
    private List<Point> arc;

    public XorGateElement(XorGateModel model) {
        super(model);
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> points = super.getModifiablePoints();
        points.addAll(arc);
        return points;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // The curve repeats the back of the body (x -32 at the ends, -19.2 in the middle) and is
        // then shifted 8 further left.
        arc = new ArrayList<>(6);
        float[] offsets = {-32.0F, -64.0F, -25.6F, -44.8F, -19.2F, -19.2F, -19.2F, 19.2F, -25.6F, 44.8F, -32.0F, 64.0F};
        for (int i = 0; i < offsets.length; i += 2) {
            Point point = getModelCenter().copy();
            point.offset(offsets[i] - 8.0F, offsets[i + 1]);
            arc.add(point);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        super.pipelineDrawOutline(painter);
        for (int i = 0; i < arc.size() - 1; i++) {
            painter.drawLine(arc.get(i), arc.get(i + 1));
        }
    }
}
