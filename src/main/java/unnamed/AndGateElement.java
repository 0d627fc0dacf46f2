/*
 * Lays out and draws an AND gate around the model's center. initPoints fills three lists of
 * points: a four-point back, one arc center and three leads. The draw methods read these lists, so
 * initPoints must run first. Each terminal wire is drawn to the lead with the same index in its
 * voltage color, and current is animated only along the last terminal. getModifiablePoints returns
 * all computed points in one list, and rotate keeps the arc angle in step with the model's
 * rotation.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.AndGateModel;
import com.calvadex.circuitsimulator.model.circuit.GateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * And gate element: three leads, a straight back and an arc for the front.
 */
public class AndGateElement extends GateComponent {
    /**
     * Indexes 0 and 1 sit at (-32, -32) and (-32, +32) from the center and index 2 at (+64, 0);
     * the order must match the terminal indexes used when drawing.
     */
    protected List<Point> leads;
    private List<Point> body;
    private Point arc;
    private int arcAngle;

    public AndGateElement(AndGateModel model) {
        super(model);
    }

    /**
     * Turns the arc along with the gate's rotation.
     */
    private void updateArcAngle() {
        arcAngle = ((GateModel) mModel).rotation - 90;
    }

    @Override
    public void initPoints() {
        float halfWidth = 64;
        float halfHeight = 64;
        // This start value is overwritten by updateArcAngle below; with rotation 0 both give -90.
        arcAngle = -90;

        body = new ArrayList<>(4);
        Point point = getModelCenter().copy();
        // With a half size of 64 the back runs (0, 64), (-32, 64), (-32, -64), (0, -64): a bracket
        // open to the right that the arc closes.
        point.offset(0, halfHeight);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-halfWidth / 2, halfHeight);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-halfWidth / 2, -halfHeight);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(0, -halfHeight);
        body.add(point);
        Point center = getModelCenter();
        Point arcPoint = new Point();
        arcPoint.set(center);
        arc = arcPoint;
        updateArcAngle();

        leads = new ArrayList<>(3);
        point = getModelCenter().copy();
        point.offset(-halfWidth / 2, -halfHeight / 2);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(-halfWidth / 2, halfHeight / 2);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(halfWidth, 0);
        leads.add(point);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Only three leads exist, so the model must report at most three terminals or leads.get
        // throws.
        for (int offset = 0; offset != ((GateModel) mModel).getTerminalCount(); offset++) {
            setVoltageColor(painter, ((GateModel) mModel).getVoltage(offset));
            painter.drawLine(((GateModel) mModel).getTerminal(offset).position, leads.get(
                    offset));
        }

        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        // Four back points give three segments, each joining a point to the next one.
        int lastIndex = body.size() - 1;
        for (int index = 0; index < lastIndex; index++) {
            painter.drawLine(body.get(index),
                    body.get(index + 1));
        }
        ParcelWriter.drawSplitArc(painter, arc.x, arc.y, 64, arcAngle, painter.color,
                        painter.color);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // The output lead, index 2, is paired with the model's last terminal.
        drawCurrent(drawContext, leads.get(2),
                ((GateModel) mModel).getTerminal(
                        ((GateModel) mModel).getTerminalCount() - 1).position, ((GateModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> modifiablePoints = new ArrayList<>(leads.size() + body.size() + 1);
        modifiablePoints.addAll(leads);
        modifiablePoints.addAll(body);
        modifiablePoints.add(arc);
        return modifiablePoints;
    }

    @Override
    public void rotate(int rotation) {
        // The superclass applies the rotation first, and the arc angle is then recomputed from the
        // model's new value.
        super.rotate(rotation);
        updateArcAngle();
    }
}
