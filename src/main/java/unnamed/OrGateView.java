/*
 * Draws an OR gate outline around the model centre. initPoints builds a 16-point body polyline and
 * three lead points as fixed offsets, in units of 3.2 up to 64. pipelineDrawOutline wires each
 * terminal to its lead and then strokes the body. pipelineDrawCurrent animates current along the
 * output lead only. getModifiablePoints exposes the same points, so initPoints must have filled
 * both lists before any of these methods are called.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.GateModel;
import com.calvadex.circuitsimulator.model.circuit.OrGateModel;

import java.util.ArrayList;
import java.util.List;

public class OrGateView extends GateComponent {
    public OrGateView(OrGateModel model)
    {
        super(model);
    }

    /**
     * Lead ends, in terminal order: two inputs on the left at y ±32, then the output at the tip.
     */
    protected List<Point> leads;

    /**
     * Closed outline of the gate body; its last point repeats the first.
     */
    protected List<Point> body;

    @Override
    public List<Point> getModifiablePoints() {
        int leadsSize = leads.size();
        int bodySize = body.size();
        // The list is presized to hold both lists. Leads come first, then the body, and a new list
        // is returned on each call.
        ArrayList<Point> modifiablePoints = new ArrayList<Point>(bodySize + leadsSize);
        modifiablePoints.addAll(leads);
        modifiablePoints.addAll(body);
        return modifiablePoints;
    }

    @Override
    public void initPoints()
    {
        // The path runs from (0,64) along the concave back edge through (-32,64), (-19.2,±19.2)
        // and (-32,-64) to (0,-64). It then follows the curved front to the tip at (64,0) and back
        // to (0,64).
        body = new ArrayList<Point>(16);
        Point point = getModelCenter().copy();
        point.offset(0.0F, 64.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-32.0F, 64.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-25.6F, 44.8F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-19.2F, 19.2F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-19.2F, -19.2F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-25.6F, -44.8F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(-32.0F, -64.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(0.0F, -64.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(32.0F, -51.2F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(51.2F, -32.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(54.4F, -25.6F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(64.0F, 0.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(54.4F, 25.6F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(51.2F, 32.0F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(32.0F, 51.2F);
        body.add(point);
        point = getModelCenter().copy();
        point.offset(0.0F, 64.0F);
        body.add(point);

        leads = new ArrayList<Point>();
        point = getModelCenter().copy();
        point.offset(-22.4F, -32.0F);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(-22.4F, 32.0F);
        leads.add(point);
        point = getModelCenter().copy();
        point.offset(64.0F, 0.0F);
        leads.add(point);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // Index 2 is the output lead at the tip. Current is drawn between it and the model's last
        // terminal.
        final Point lead1 = leads.get(2);
        GateModel gateModel = (GateModel) mModel;
        drawCurrent(drawContext, lead1, gateModel.getTerminal(gateModel.getTerminalCount() - 1).position, ((GateModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Terminal i is wired to leads.get(i), so the model may have at most three terminals. Each
        // wire is coloured by its own voltage.
        for (int i = 0; i != ((GateModel) mModel).getTerminalCount(); i++) {
            setVoltageColor(painter, ((GateModel) mModel).getVoltage(i));
            painter.drawLine(((GateModel) mModel).getTerminal(i).position, leads.get(i));
        }
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        // Consecutive body points are joined, so 16 points give 15 segments.
        for (int i = 0, len = body.size() - 1; i < len; i++) {
            painter.drawLine(body.get(i), body.get(i + 1));
        }
    }
}
