/*
 * Lays out and draws a current source around the model center. initPoints builds two lead ends and
 * a four-point arrow as offsets from that center; the drawing, current and point-list methods only
 * read those lists, so initPoints must run before any of them. The outline draws each lead in its
 * terminal's voltage colour, then a grey arrow and circle. The info text reports the current and
 * the voltage difference.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.CurrentSourceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A current source drawn like the voltage sources (VoltageSourceComponent): leads from both
 * terminals to a circle of radius 21.3, with an arrow inside pointing toward terminal 1.
 */
public final class CurrentSourceElement extends CircuitComponent {
    private List<Point> leads;
    private List<Point> arrow;

    public CurrentSourceElement(CurrentSourceModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        // leads.get(0) lies at +20 on the y axis and is joined to terminal 1; leads.get(1) lies at
        // −20 and is joined to terminal 0.
        leads = new ArrayList<>(2);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, 20.0F, leads);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, -20.0F, leads);
        // Shaft from (0, -12) to (0, 12), then the two head strokes ending at its tip.
        arrow = new ArrayList<>(4);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, -12.0F, arrow);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, 12.0F, arrow);
        // Both head strokes run from (±6, 4) up to the shaft tip at (0, 12), so the arrow points
        // toward the +20 lead, the terminal 1 side.
        ComponentInfo.addPoint(getModelCenter(), -6.0F, 4.0F, arrow);
        ComponentInfo.addPoint(getModelCenter(), 6.0F, 4.0F, arrow);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // A colour set here applies to the line that follows it, so each lead is drawn right after
        // its own terminal's voltage colour and the arrow is reset to grey.
        setVoltageColor(painter, ((CurrentSourceModel) mModel).getVoltage(1));
        painter.drawLine(((CurrentSourceModel) mModel).terminals[1].position, leads.get(0));
        setVoltageColor(painter, ((CurrentSourceModel) mModel).getVoltage(0));
        painter.drawLine(((CurrentSourceModel) mModel).terminals[0].position, leads.get(1));
        setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        painter.drawLine(arrow.get(0), arrow.get(1));
        painter.drawLine(arrow.get(2), arrow.get(1));
        painter.drawLine(arrow.get(3), arrow.get(1));
        painter.drawCircle(getModelCenter().x, getModelCenter().y, 21.333334F);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer dc) {
        // Current flows along the straight path from terminal 0 to terminal 1, together with this
        // element's mCurrentCount.
        drawCurrent(dc, ((CurrentSourceModel) mModel).terminals[0].position, ((CurrentSourceModel) mModel).terminals[1].position, ((CurrentSourceModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ((CurrentSourceModel) mModel).getComponentType(), null, stringBuilder, "\n");
        stringBuilder.append("I = ").append(SiFormatting.formatSiAlt("A", ((CurrentSourceModel) mModel).getCurrent())).append("\n");
        stringBuilder.append("Vd = ").append(SiFormatting.formatSiAlt("V", ((CurrentSourceModel) mModel).getVoltageDiff()));
        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list with the two leads first, then the four arrow points, at indexes 0 to
        // 5.
        List<Point> points = new ArrayList<>(leads.size() + arrow.size());
        points.addAll(leads);
        points.addAll(arrow);
        return points;
    }
}
