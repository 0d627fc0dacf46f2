/*
 * Resistor component whose outline is either an IEC rectangle of four corners or a zigzag of eight
 * points, chosen by iecSymbol. Two lead points join the body to the terminals. Drawing colors each
 * lead by its terminal's voltage and blends across the body between the two voltages. getInfo
 * lists current, voltage difference, resistance and power. setIECSymbols rebuilds the points and
 * rotation, because their shape depends on the symbol style.
 */
package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.calvadex.circuitsimulator.model.circuit.ResistorModel;

import java.util.ArrayList;
import java.util.List;

public class ResistorElement extends CircuitComponent {
    private List<Point> body;
    private List<Point> leads;

    public ResistorElement(ResistorModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        super.getInfo();

        StringBuilder stringBuilder = this.stringBuilder;
        // The text is built in the shared stringBuilder, one value per line after the header.
        ComponentInfo.appendHeader((LauncherSaveController) this.resourceResolver, ((ResistorModel) this.mModel).getComponentType(), null, stringBuilder, "\n");

        stringBuilder.append("");
        stringBuilder.append(SiFormatting.formatSiAlt("", ((ResistorModel) this.mModel).getCurrent()));
        stringBuilder.append("\n");
        stringBuilder.append("");
        stringBuilder.append(SiFormatting.formatSiAlt("", ((ResistorModel) this.mModel).getVoltageDiff()));
        stringBuilder.append("\n");
        stringBuilder.append("");
        ComponentInfo.appendValue(((ResistorModel) this.mModel).resistance, "", stringBuilder, "\n");

        // Power is formatted with formatAuto rather than formatSiAlt, and ends the text without a
        // trailing newline.
        stringBuilder.append("").append(SiFormatting.formatAuto("", ((ResistorModel) mModel).getPower()));


        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Leads come first, then the body, in a list sized exactly for both.
        ArrayList<Point> list = new ArrayList<>(this.leads.size() + this.body.size());
        list.addAll(this.leads);
        list.addAll(this.body);
        return list;
    }

    @Override
    public ModelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        this.body = new ArrayList<>();
        if (this.iecSymbol) {
            // The corners are added in order (−12,32), (−12,−32), (12,−32), (12,32) around the
            // rectangle, so each consecutive pair is an edge and 3 back to 0 closes it.
            Point point = this.getModelCenter().copy();
            point.add(-12.0F, 32.0F);
            this.body.add(point);

            List<Point> points = this.body;

            point = this.getModelCenter().copy();
            point.add(-12.0F, -32.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(12.0F, -32.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(12.0F, 32.0F);
            points.add(point);
        } else {
            // The zigzag runs from (0,32) to (0,−32), alternating x between −12 and 12. Its end
            // points coincide with the two lead points, so it joins the leads.
            Point point = this.getModelCenter().copy();
            point.add(0.0F, 32.0F);
            this.body.add(point);

            List<Point> points = this.body;

            point = this.getModelCenter().copy();
            point.add(-12.0F, 24.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(12.0F, 16.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(-12.0F, 4.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(12.0F, -4.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(-12.0F, -16.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(12.0F, -24.0F);
            points.add(point);

            points = this.body;

            point = this.getModelCenter().copy();
            point.add(0.0F, -32.0F);
            points.add(point);
        }

        this.leads = new ArrayList<>(2);
        // The leads end at (0,32) and (0,−32) from the center, which are the inner ends of the
        // lines drawn from the terminals.
        Point point = this.getModelCenter().copy();
        point.add(0.0F, 32.0F);
        this.leads.add(point);

        List<Point> points = this.leads;

        point = this.getModelCenter().copy();
        point.add(0.0F, -32.0F);
        points.add(point);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // voltageColor belongs to terminal 0 and color2 to terminal 1.
        RgbaColor voltageColor = this.getVoltageColor(((ResistorModel) this.mModel).getVoltage(0));
        RgbaColor color2 = this.getVoltageColor(((ResistorModel) this.mModel).getVoltage(1));
        this.setVoltageColor(painter, color2);
        // Terminal 1 connects to the +32 lead point and terminal 0 to the −32 one, each in its own
        // terminal's color.
        painter.drawLine(((ResistorModel) this.mModel).terminals[1].position, this.leads.get(0));
        this.setVoltageColor(painter, voltageColor);
        painter.drawLine(((ResistorModel) this.mModel).terminals[0].position, this.leads.get(1));
        if (this.iecSymbol) {
            // Rectangle outline, blending between the two terminal colors
            painter.drawGradientLine(this.body.get(0).x, this.body.get(0).y, this.body.get(1).x, this.body.get(1).y, color2, voltageColor);
            // The edge on the −32 side takes terminal 0's color, matching the lead attached there.
            // The edge on the +32 side, drawn last, takes terminal 1's color.
            painter.drawGradientLine(this.body.get(1).x, this.body.get(1).y, this.body.get(2).x, this.body.get(2).y, voltageColor, voltageColor);
            painter.drawGradientLine(this.body.get(2).x, this.body.get(2).y, this.body.get(3).x, this.body.get(3).y, voltageColor, color2);
            painter.drawGradientLine(this.body.get(3).x, this.body.get(3).y, this.body.get(0).x, this.body.get(0).y, color2, color2);
        } else {
            painter.color.assign(color2);
            // With 8 points, last = 7 segments and middle = 3. Segments 0 to 2 use terminal 1's
            // color, segment 3 blends, and segments 4 to 6 use terminal 0's color.
            int last = this.body.size() - 1;
            int middle = last / 2;

            // Zigzag: the middle segment blends into the other terminal's color, which the rest then keeps
            for (int i = 0; i < last; i++) {
                if (i == middle) {
                    painter.drawGradientLine(this.body.get(i).x, this.body.get(i).y, this.body.get(i + 1).x, this.body.get(i + 1).y, color2, voltageColor);
                    color2 = voltageColor;
                } else {
                    painter.drawGradientLine(this.body.get(i).x, this.body.get(i).y, this.body.get(i + 1).x, this.body.get(i + 1).y, color2, color2);
                }
            }
        }
    }

    @Override
    public void setIECSymbols(boolean iec) {
        super.setIECSymbols(iec);
        // Rotation is reapplied after the points are rebuilt, since initPoints recreates them from
        // the unrotated center.
        this.initPoints();
        this.initPointsRotation();
    }

}
