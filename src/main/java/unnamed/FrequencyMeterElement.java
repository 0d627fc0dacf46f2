/*
 * Draws a frequency meter as two leads from its terminals toward the center, a circle about the
 * center and an F built from five points, and reports the model's frequency in its info text.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.FrequencyMeterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn like VoltmeterComponent: leads from both terminals to a circle of radius 21.3, with an F
 * inside instead of the V.
 */
public final class FrequencyMeterElement extends CircuitComponent {
    private List<Point> leads;
    private List<Point> sign;

    public FrequencyMeterElement(FrequencyMeterModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        // The lead ends sit 20 either side of the center on y: lead 0 (+20) is joined to terminal
        // 1, and lead 1 (-20) to terminal 0.
        leads = new ArrayList<>(2);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, 20.0F, leads);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, -20.0F, leads);
        // Pairs: stem (0,1), top bar (1,2), middle bar (3,4).
        sign = new ArrayList<>(5);
        ComponentInfo.addPoint(getModelCenter(), -4.0F, -8.0F, sign);
        ComponentInfo.addPoint(getModelCenter(), -4.0F, 8.0F, sign);
        ComponentInfo.addPoint(getModelCenter(), 6.0F, 8.0F, sign);
        ComponentInfo.addPoint(getModelCenter(), -4.0F, 0.0F, sign);
        ComponentInfo.addPoint(getModelCenter(), 4.0F, 0.0F, sign);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Each lead takes the color of the voltage at the terminal it starts from, and only then
        // does the sign switch to light gray.
        setVoltageColor(painter, ((FrequencyMeterModel) mModel).getVoltage(1));
        painter.drawLine(((FrequencyMeterModel) mModel).terminals[1].position, leads.get(0));
        setVoltageColor(painter, ((FrequencyMeterModel) mModel).getVoltage(0));
        painter.drawLine(((FrequencyMeterModel) mModel).terminals[0].position, leads.get(1));
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        painter.drawLine(sign.get(0), sign.get(1));
        painter.drawLine(sign.get(1), sign.get(2));
        painter.drawLine(sign.get(3), sign.get(4));
        painter.drawCircle(getModelCenter().x, getModelCenter().y, 21.333334F);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ((FrequencyMeterModel) mModel).getComponentType(), null, stringBuilder, "\n");
        // The frequency is formatted by SiFormatting.formatAuto with the unit Hz, on the line
        // after the header.
        stringBuilder.append("f = ").append(SiFormatting.formatAuto("Hz", ((FrequencyMeterModel) mModel).frequency));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The list holds seven points, the leads first and then the five F points; the center that
        // the circle is drawn around is not in it.
        List<Point> points = new ArrayList<>(leads.size() + sign.size());
        points.addAll(leads);
        points.addAll(sign);
        return points;
    }
}
