/*
 * Draws a diode symbol for a DiodeModel. initPoints builds lead, triangle and plate points as
 * offsets of 16 from the model center, and pipelineDrawOutline draws them in colors taken from the
 * two terminal voltages. getInfo formats the current, voltage drop and power. initPoints must run
 * before the other methods, because they read the lists it fills.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.DiodeModel;

import java.util.ArrayList;
import java.util.List;

public class DiodeView extends CircuitComponent {
    private List<Point> leads;
    private List<Point> body;
    private List<Point> plate;

    public DiodeView(DiodeModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>(2);
        Point point = getModelCenter().copy();
        // The first lead ends 16 units along +y and the second ends at -16.
        point.add(0, 16);
        leads.add(point);
        point = getModelCenter().copy();
        point.add(0, -16);
        leads.add(point);

        // Triangle of the diode symbol
        body = new ArrayList<>(3);
        // Triangle corners are (-16,-16), (16,-16) and the apex (0,16), so the apex lies on the
        // plate line.
        point = getModelCenter().copy();
        point.add(-16, -16);
        body.add(point);
        point = getModelCenter().copy();
        point.add(16, -16);
        body.add(point);
        point = getModelCenter().copy();
        point.add(0, 16);
        body.add(point);

        // The plate is a bar from (-16,16) to (16,16) that crosses the triangle's apex.
        plate = new ArrayList<>(2);
        point = getModelCenter().copy();
        point.add(-16, 16);
        plate.add(point);
        point = getModelCenter().copy();
        point.add(16, 16);
        plate.add(point);

    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns the 2 lead, 3 body and 2 plate points in that order, 7 in all.
        List<Point> allPoints = new ArrayList<>(leads.size() + body.size() + plate.size());
        allPoints.addAll(leads);
        allPoints.addAll(body);
        allPoints.addAll(plate);
        return allPoints;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {

        // Keeps the terminal-0 color for later. The terminal-1 lead and the plate are drawn in the
        // terminal-1 color, then the terminal-0 lead and the triangle in the saved one.
        RgbaColor prevColor = getVoltageColor(((DiodeModel) mModel).getVoltage(0));
        setVoltageColor(painter, getVoltageColor(((DiodeModel) mModel).getVoltage(1)));
        painter.drawLine(((DiodeModel) mModel).terminals[1].position, leads.get(0));
        painter.drawLine(plate.get(0), plate.get(1));

        setVoltageColor(painter, prevColor);
        painter.drawLine(((DiodeModel) mModel).terminals[0].position, leads.get(1));
        painter.drawTriangle(body.get(0).x,
                body.get(0).y,
                body.get(1).x,
                body.get(1).y,
                body.get(2).x,
                body.get(2).y);

    }

    @Override
    public String getInfo() {
        // The builder is shared, so stale text must be cleared first.
        clearStringBuilder();

        ComponentInfo.appendHeader(resourceResolver, ((DiodeModel) mModel).getComponentType(), null, stringBuilder, "\n");

        stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", ((DiodeModel) mModel).getCurrent()))
                .append("\n")
                .append("Vd = ").append(SiFormatting.formatSiAlt("V", ((DiodeModel) mModel).getVoltageDiff()))
                .append("\n")
                .append("P = ").append(SiFormatting.formatSiAlt("W", ((DiodeModel) mModel).getPower()));

        return stringBuilder.toString();
    }

}
