/*
 * Draws a one-terminal sweep generator: a lead from the terminal to a circle of radius 21.333334
 * around the model center, and a zigzag sign inside that circle. initPoints builds the lead and
 * sign points from offsets of the model center. The drawing, current and modifiable-point methods
 * then read those lists, so they need initPoints to have run first. getInfo lists the voltage,
 * current and present frequency, then the frequency range.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.WobbulatorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A sweep generator with one terminal 64 below its center: a lead up to a circle of radius 21.3
 * holding a sine whose half-waves get shorter from left to right.
 */
public final class WobbulatorElement extends CircuitComponent {
    // x, y pairs: half-waves 8, 6, 4 and 2 wide, alternating up and down.
    private static final float[] SIGN = {-12.0F, 0.0F, -8.0F, 7.0F, -4.0F, 0.0F, -1.0F, -7.0F, 2.0F, 0.0F, 4.0F, 7.0F, 6.0F, 0.0F, 7.0F, -7.0F, 8.0F, 0.0F};
    /**
     * Null until initPoints runs; holds one point.
     */
    private List<Point> lead;
    /**
     * Null until initPoints runs; SIGN's 18 floats give 9 points.
     */
    private List<Point> sign;

    public WobbulatorElement(WobbulatorModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        lead = new ArrayList<>(1);
        // The lead's inner end is 21.333334 from the center on the y axis, the circle's radius, so
        // the lead stops at the circle's edge.
        ComponentInfo.addPoint(getModelCenter(), 0.0F, -21.333334F, lead);
        sign = new ArrayList<>(SIGN.length / 2);
        for (int i = 0; i < SIGN.length; i += 2) {
            ComponentInfo.addPoint(getModelCenter(), SIGN[i], SIGN[i + 1], sign);
        }
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Only the lead takes the terminal's voltage colour; the sign and the circle are drawn in
        // light gray.
        setVoltageColor(painter, ((WobbulatorModel) mModel).getVoltage(0));
        painter.drawLine(((WobbulatorModel) mModel).terminals[0].position, lead.get(0));
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        // Joins consecutive points, so 9 sign points give 8 segments.
        for (int i = 0; i < sign.size() - 1; i++) {
            painter.drawLine(sign.get(i), sign.get(i + 1));
        }
        painter.drawCircle(getModelCenter().x, getModelCenter().y, 21.333334F);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer dc) {
        // Current dots move along the lead from its inner end to terminal 0.
        drawCurrent(dc, lead.get(0), ((WobbulatorModel) mModel).terminals[0].position, ((WobbulatorModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        WobbulatorModel model = (WobbulatorModel) mModel;
        ComponentInfo.appendHeader(resourceResolver, model.getComponentType(), null, stringBuilder, "\n");
        stringBuilder.append("V = ").append(SiFormatting.formatSiAlt("V", model.getVoltage(0))).append("\n");
        stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", model.getCurrent())).append("\n");
        stringBuilder.append("f = ").append(SiFormatting.formatSiAlt("Hz", model.getCurrentFrequency())).append("\n");
        // The last line is the sweep range, the minimum then the maximum, with " : " given as the
        // separator.
        ComponentInfo.appendValue(model.getMinFrequency(), "Hz", stringBuilder, " : ");
        stringBuilder.append(SiFormatting.formatSiAlt("Hz", model.getMaxFrequency()));
        return stringBuilder.toString();
    }

    @Override
    public int getWidth() {
        // With getHeight, gives a 64 by 64 box around the center.
        return 64;
    }

    @Override
    public int getHeight() {
        return 64;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The list is sized for both lists, and the lead point comes before the sign points.
        List<Point> points = new ArrayList<>(lead.size() + sign.size());
        points.addAll(lead);
        points.addAll(sign);
        return points;
    }
}
