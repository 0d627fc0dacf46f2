/*
 * Draws a Schmitt buffer component and builds its info text from the output voltage and current.
 * initPoints builds the leads, body and sign lists as offsets from the model center. It must run
 * before getModifiablePoints or either draw pass, since both read those lists. getModifiablePoints
 * returns the same Point objects the drawing uses, so moving them moves the drawing.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.SchmittModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A Schmitt-trigger buffer: a triangle pointing to +y with the hysteresis sign inside. Lead i
 * joins terminal i: lead 0 sits on the tip (output side, y +16), lead 1 on the base (y -16).
 * InvertSchmittElement replaces the leads to make room for its circle.
 */
public class SchmittElement extends CircuitComponent {
    private List<Point> leads;
    private List<Point> body;
    private List<Point> sign;

    public SchmittElement(SchmittModel model) {
        super(model);
    }

    public final List<Point> getLeads() {
        return leads;
    }

    /**
     * pipelineDrawOutline draws one wire per entry using terminals[i], so a replacement list needs
     * no more entries than the model has terminals.
     */
    public final void setLeads(List<Point> leads) {
        this.leads = leads;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentType type = ((SchmittModel) mModel).getComponentType();
        ComponentInfo.appendHeader(resourceResolver, type, null, stringBuilder, "\n");
        // Voltage 0 is terminal 0, the tip side, so the info text shows the output voltage.
        stringBuilder.append("Vo = ").append(SiFormatting.formatSiAlt("V", ((SchmittModel) mModel).getVoltage(0)))
                .append("\n").append("Io = ").append(SiFormatting.formatSiAlt("A", ((SchmittModel) mModel).getCurrent()));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The list is presized to the combined count and keeps the order leads, body, sign.
        List<Point> points = new ArrayList<>(leads.size() + body.size() + sign.size());
        points.addAll(leads);
        points.addAll(body);
        points.addAll(sign);
        return points;
    }

    @Override
    public void initPoints() {
        // With the center at (100, 100), lead 0 lands at (100, 116) and lead 1 at (100, 84).
        leads = points(0.0F, 16.0F, 0.0F, -16.0F);
        body = points(-16.0F, -16.0F, 16.0F, -16.0F, 0.0F, 16.0F);
        // Two steps facing each other: (0,1,2) and (3,4,5).
        sign = points(-6.0F, -10.0F, 2.0F, -10.0F, 2.0F, 4.0F, -2.0F, -10.0F, -2.0F, 4.0F, 6.0F, 4.0F);
    }

    /**
     * The offsets are read as x, y pairs, so the count must be even; each pair yields one point.
     */
    private List<Point> points(float... offsets) {
        List<Point> points = new ArrayList<>(offsets.length / 2);
        for (int i = 0; i < offsets.length; i += 2) {
            // Copying keeps every point independent of the center and of the others when one is
            // moved.
            Point point = getModelCenter().copy();
            point.add(offsets[i], offsets[i + 1]);
            points.add(point);
        }
        return points;
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // Current dots run only along the output wire, from terminal 0 to lead 0.
        drawCurrent(drawContext, leads.get(0), ((SchmittModel) mModel).terminals[0].position,
                ((SchmittModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        for (int i = 0; i < leads.size(); i++) {
            // Each wire is colored by its own terminal's voltage.
            setVoltageColor(painter, ((SchmittModel) mModel).getVoltage(i));
            painter.drawLine(((SchmittModel) mModel).terminals[i].position, leads.get(i));
        }
        // The body and sign use fixed light gray, whatever the voltages.
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        painter.drawTriangle(body.get(0).x, body.get(0).y, body.get(1).x, body.get(1).y, body.get(2).x, body.get(2).y);
        painter.drawLine(sign.get(0), sign.get(1));
        painter.drawLine(sign.get(1), sign.get(2));
        // No segment joins point 2 to point 3, so the two steps stay separate.
        painter.drawLine(sign.get(3), sign.get(4));
        painter.drawLine(sign.get(4), sign.get(5));
    }
}
