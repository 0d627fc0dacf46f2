/*
 * Draws a NOT gate from points placed relative to the model centre. initPoints must run before
 * either draw method or getModifiablePoints, since all three read the leads, body and circle it
 * builds. pipelineDrawOutline colours each terminal's lead by that terminal's voltage and draws
 * the body in light gray; pipelineDrawCurrent animates current only along the output lead.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.GateModel;
import com.calvadex.circuitsimulator.model.circuit.InverterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * NOT gate: a triangle pointing right with the inversion circle at its tip, as on NandGateElement.
 * The input lead ends on the triangle's back (x-32), the output lead starts past the circle (x+64).
 */
public final class InverterElement extends GateComponent {
    private List<Point> leads;
    private List<Point> body;
    private Point circle;

    public InverterElement(InverterModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        body = new ArrayList<>(3);
        // The back edge runs from y-32 to y+32 at x-32 and the tip sits at x+48; the circle,
        // centred at x+56 with radius 8, spans x+48 to x+64, touching the tip and the output lead.
        ComponentInfo.addPoint(getModelCenter(), -32.0F, -32.0F, body);
        ComponentInfo.addPoint(getModelCenter(), -32.0F, 32.0F, body);
        ComponentInfo.addPoint(getModelCenter(), 48.0F, 0.0F, body);
        circle = getModelCenter().copy();
        circle.offset(56.0F, 0.0F);
        leads = new ArrayList<>(2);
        ComponentInfo.addPoint(getModelCenter(), -32.0F, 0.0F, leads);
        ComponentInfo.addPoint(getModelCenter(), 64.0F, 0.0F, leads);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        for (int i = 0; i != ((GateModel) mModel).getTerminalCount(); i++) {
            setVoltageColor(painter, ((GateModel) mModel).getVoltage(i));
            // Terminal i joins leads entry i, so leads' two entries cap the terminal count at two:
            // 0 the input, 1 the output.
            painter.drawLine(((GateModel) mModel).getTerminal(i).position, leads.get(i));
        }
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        painter.drawLine(body.get(0), body.get(1));
        painter.drawLine(body.get(1), body.get(2));
        painter.drawLine(body.get(2), body.get(0));
        painter.drawCircle(circle.x, circle.y, 8.0F);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawCurrent(drawContext, leads.get(1), ((GateModel) mModel).getTerminal(1).position, ((GateModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Collects every drawn point: both leads, the three corners and the circle centre.
        List<Point> points = new ArrayList<>(leads.size() + body.size() + 1);
        points.addAll(leads);
        points.addAll(body);
        points.add(circle);
        return points;
    }
}
