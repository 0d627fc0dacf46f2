/*
 * Draws an inductor as two leads and three coil arcs placed on the model's vertical offset axis
 * around its center, and builds info text from the model's current, voltage difference, inductance
 * and power. initPoints fills the lead and coil lists that drawing and getModifiablePoints read,
 * and it sets the arc angle from the model rotation, which rotate refreshes. Each wire takes the
 * color of its terminal's voltage, and the middle arc is split between the two colors.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.InductorModel;

import java.util.ArrayList;
import java.util.List;

public class InductorElement extends CircuitComponent {

    private int arcAngle;
    private List<Point> leads;
    private List<Point> coil;

    public InductorElement(InductorModel inductorModel) {
        super(inductorModel);
    }

    @Override
    public String getInfo() {
        // The builder is a reused field, so it is cleared before each new text.
        clearStringBuilder();

        ComponentType type = ComponentType.INDUCTOR;

        ComponentInfo.appendHeader((LauncherSaveController) resourceResolver, type, null, stringBuilder, "\n");

        stringBuilder.append("I = ");
        stringBuilder.append(SiFormatting.formatSiAlt("A", ((InductorModel) mModel).getCurrent()));
        stringBuilder.append("\n");

        stringBuilder.append("Vd = ");
        stringBuilder.append(SiFormatting.formatSiAlt("V", ((InductorModel) mModel).getVoltageDiff()));
        stringBuilder.append("\n");

        stringBuilder.append("L = ");
        ComponentInfo.appendValue(((InductorModel) mModel).inductance, "H", stringBuilder, "\n");

        // The power line ends the text with no trailing newline.
        stringBuilder.append("P = ").append(SiFormatting.formatSiAlt("W", ((InductorModel) mModel).getPower()));

        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The list has exact capacity, with leads first and then coil. It throws
        // NullPointerException if initPoints has not run.
        List points = new ArrayList(leads.size() + coil.size());
        points.addAll(leads);
        points.addAll(coil);

        return points;
    }

    @Override
    public ModelAttribute initLabelAttribute() {
        return new InductorLabel();
    }

    @Override
    public void initPoints() {
        // Coil centers sit 21 units apart at offsets +21, 0 and -21, inside the leads at +30 and
        // -30.
        coil = new ArrayList(3);
        Point point = getModelCenter().copy();
        point.translate(0.0f, 21.0f);
        coil.add(point);
        point = getModelCenter().copy();
        point.translate(0.0f, 0.0f);
        coil.add(point);
        point = getModelCenter().copy();
        point.translate(0.0f, -21.0f);
        coil.add(point);

        leads = new ArrayList(2);
        point = getModelCenter().copy();
        point.translate(0.0f, 30.0f);
        leads.add(point);
        point = getModelCenter().copy();
        point.translate(0.0f, -30.0f);
        leads.add(point);

        updateArcAngle();
    }

    private void updateArcAngle() {
        // Arcs are drawn 90 past the model rotation, so rotation 0 gives 90 and rotation 90 gives
        // 180.
        arcAngle = ((InductorModel) mModel).rotation + 90;
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        RgbaColor color1 = getVoltageColor(((InductorModel) mModel).getVoltage(0));
        RgbaColor color2 = getVoltageColor(((InductorModel) mModel).getVoltage(1));

        // Lead 0, at offset +30, joins terminal 1 and takes that terminal's color; lead 1, at
        // offset -30, joins terminal 0.
        setVoltageColor(painter, color2);
        painter.drawLine(((InductorModel) mModel).terminals[1].position, leads.get(0));

        setVoltageColor(painter, color1);
        painter.drawLine(((InductorModel) mModel).terminals[0].position, leads.get(1));

        int length = coil.size();
        for (int i = 0; i < length; i++) {
            // With three coil points mid is 1. Arc 0 uses terminal 1's color on both halves, arc 1
            // is split between the two colors, and arc 2, after the reassignment below, uses
            // terminal 0's color.
            int mid = length / 2;

            if (i == mid) {
                ParcelWriter.drawSplitArc(painter, coil.get(i).x, coil.get(i).y,
                        10.0f, arcAngle, color1, color2);
                // past the middle loop the coil takes the other terminal's color
                color2 = color1;
            } else {
                ParcelWriter.drawSplitArc(painter, coil.get(i).x, coil.get(i).y,
                        10.0f, arcAngle, color2, color2);
            }
        }
    }

    @Override
    public void rotate(int i) {
        super.rotate(i);
        // Recomputed after the base rotation, so the angle reads the rotation as it stands once
        // super.rotate returns.
        updateArcAngle();
    }
}
