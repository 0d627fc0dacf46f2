/*
 * Draws a two-terminal DIAC and reports its readings as text. initPoints builds three point lists
 * offset from the model centre: two lead ends, six triangle vertices and four plate ends.
 * pipelineDrawOutline uses them to draw two opposed triangles and plates, with each half coloured
 * by one terminal's voltage. The lists start null, so initPoints must run before
 * getModifiablePoints or drawing. getInfo reuses the shared string builder to list current,
 * voltage difference, both resistances, breakdown voltage and Ih.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.DiacModel;

import java.util.ArrayList;
import java.util.List;

public final class DiacView extends CircuitComponent {
    private List<Point> leads;
    private List<Point> body;
    private List<Point> plate;

    public DiacView(DiacModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        // Clearing first keeps text from an earlier call out of the result, because the same
        // builder is turned into the returned string.
        clearStringBuilder();
        final StringBuilder sb = this.stringBuilder;
        final ResourceResolver r = this.resourceResolver;
        ComponentInfo.appendHeader(r, ComponentType.DIAC, null, sb, "\n");
        sb.append("I = ").append(SiFormatting.formatSiAlt("A", ((DiacModel) mModel).current())).append("\n");
        sb.append("Vd = ").append(SiFormatting.formatSiAlt("V", ((DiacModel) mModel).getVoltageDiff())).append("\n");
        // The resistances and the breakdown voltage go through appendValue, which is passed the
        // unit and the line terminator.
        sb.append("Roff = "); ComponentInfo.appendValue(((DiacModel) mModel).getOffResistance(), "Ω", sb, "\n");
        sb.append("Ron = "); ComponentInfo.appendValue(((DiacModel) mModel).getOnResistance(), "Ω", sb, "\n");
        sb.append("Vb = "); ComponentInfo.appendValue(((DiacModel) mModel).getBreakdownVoltage(), "V", sb, "\n");
        // Ih is the last line, so it gets no trailing newline.
        sb.append("Ih = ").append(SiFormatting.formatSiDefault("A", ((DiacModel) mModel).getCutoffCurrent()));
        return this.stringBuilder.toString();
    }

    @Override
    public int getLabelX(final int labelWidth) {
        // When rotated, the label is centred on x, so centre 100 with width 40 gives 80. Otherwise
        // it sits left of the body with a 41.6 gap, so 100 - 40 - 41.6 = 18.4, truncated to 18.
        if (isRotated()) {
            return (int)getModelCenter().x - labelWidth / 2;
        }
        else {
            return (int) (getModelCenter().x - labelWidth - 8 * 5.2);
        }
    }

    @Override
    public int getLabelY(final int labelHeight) {
        // When rotated, the label sits 32 above the centre plus its own height, so centre 100 with
        // height 20 gives 48. Otherwise it is half its height below, giving 110.
        if (isRotated()) {
            return (int) (getModelCenter().y - labelHeight - 4 * 8);
        }
        else {
            return (int)getModelCenter().y + labelHeight / 2;
        }
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The 12 points are returned in the order leads, body, plate, which is the same order
        // initPoints creates them.
        final List<Point> list = new ArrayList<>();
        list.addAll(leads);
        list.addAll(body);
        list.addAll(plate);
        return list;
    }

    @Override
    public int getScopeWidth() {
        // 5 * 16 = 80.
        return 5 * 16;
    }

    @Override
    public void initPoints() {
        // Lead 0 is 16 below the centre and lead 1 is 16 above. The draw code pairs lead 0 with
        // terminal 0 and lead 1 with terminal 1.
        leads = new ArrayList<>();
        Point point = getModelCenter().copy();
        point.add(0, 4 * 4);
        leads.add(point);
        point = getModelCenter().copy();
        point.add(0, -4 * 4);
        leads.add(point);
        body = new ArrayList<>();
        // Vertices 0 to 2, at (32,-16), (0,-16) and (16,16), form the upper triangle. Vertices 3
        // to 5, at (-32,16), (0,16) and (-16,-16), form the mirrored lower one.
        point = getModelCenter().copy();
        point.add(4 * 8, -4 * 4);
        body.add(point);
        point = getModelCenter().copy();
        point.add(0, -4 * 4);
        body.add(point);
        point = getModelCenter().copy();
        point.add(4 * 4, 4 * 4);
        body.add(point);
        point = getModelCenter().copy();
        point.add(4 * -8, 4 * 4);
        body.add(point);
        point = getModelCenter().copy();
        point.add(0, 4 * 4);
        body.add(point);
        point = getModelCenter().copy();
        point.add(4 * -4, 4 * -4);
        body.add(point);
        plate = new ArrayList<>();
        // Plate points 0 and 1 span x -32 to 32 at y+16. Points 2 and 3 span the same width at
        // y-16.
        point = getModelCenter().copy();
        point.add(4 * -8, 4 * 4);
        plate.add(point);
        point = getModelCenter().copy();
        point.add(4 * 8, 4 * 4);
        plate.add(point);
        point = getModelCenter().copy();
        point.add(4 * -8, 4 * -4);
        plate.add(point);
        point = getModelCenter().copy();
        point.add(4 * 8, 4 * -4);
        plate.add(point);
    }

    @Override
    public void pipelineDrawOutline(final Painter painter) {
        // Both colours are computed before drawing, so each half can switch the painter colour
        // once.
        final RgbaColor firstColor = getVoltageColor(((DiacModel) mModel).getVoltage(0));
        final RgbaColor secondColor = getVoltageColor(((DiacModel) mModel).getVoltage(1));
        // The terminal 1 half is the wire to lead 1, the upper plate and the triangle whose base
        // lies on y-16.
        setVoltageColor(painter, secondColor);
        painter.drawLine(((DiacModel) mModel).terminals[1].position, leads.get(1));
        painter.drawLine(plate.get(2), plate.get(3));
        painter.drawTriangle(body.get(0).x, body.get(0).y,
                body.get(1).x, body.get(1).y,
                body.get(2).x, body.get(2).y
        );
        // The terminal 0 half is the wire to lead 0, the lower plate and the mirrored triangle.
        setVoltageColor(painter, firstColor);
        painter.drawLine(((DiacModel) mModel).terminals[0].position, leads.get(0));
        painter.drawLine(plate.get(0), plate.get(1));
        painter.drawTriangle(body.get(3).x, body.get(3).y,
                body.get(4).x, body.get(4).y,
                body.get(5).x, body.get(5).y
        );
    }
}
