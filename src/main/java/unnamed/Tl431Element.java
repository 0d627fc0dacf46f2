/*
 * Draws a TL431 part from its Tl431Model and reports its state as text. initPoints builds three
 * point lists, leads, body and plate, at fixed offsets from the model center. pipelineDrawOutline
 * draws the lead lines, each coloured by its terminal's voltage, and then the plate line and the
 * body triangle. updateCurrent advances one dot counter per terminal, and pipelineDrawCurrent uses
 * those counters to animate current. initPoints must run before drawing or getModifiablePoints,
 * because the lists stay null until it does.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.Tl431Model;

import java.util.ArrayList;
import java.util.List;

public final class Tl431Element extends CircuitComponent {
    /**
     * Each list holds three points, which the draw code reads by index.
     */
    private List<Point> leads, body, plate;
    /**
     * Dot animation counters for terminals 0, 1 and 2, kept from frame to frame.
     */
    private double refCurrentCount, cathodeCurrentCount, anodeCurrentCount;

    public Tl431Element(Tl431Model model) {
        super(model);
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        // The current line shows terminal 2's current in amperes, and the Vc line shows terminal
        // 1's voltage.
        ComponentInfo.appendHeader(resourceResolver, ComponentType.TL431, stringBuilder, "\n", "I = ");
        ComponentInfo.appendValue(((Tl431Model) mModel).terminals[2].current, "A", stringBuilder, "\n");
        stringBuilder.append("Vc = ").append(SiFormatting.formatSiAlt("V", ((Tl431Model) mModel).terminals[1].voltage));
        return stringBuilder.toString();
    }

    @Override
    public int getLabelX(final int labelWidth) {
        // Puts the label's center 32 units left of the part: center x 100 and width 40 give 100 -
        // 32 - 20 = 48.
        return (int) getModelCenter().x - 32 - labelWidth / 2;
    }

    @Override
    public int getLabelY(final int labelHeight) {
        // Puts the label's bottom edge 32 units above the center: center y 100 and height 10 give
        // 58.
        return (int) getModelCenter().y - 32 - labelHeight;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The list is new, but it holds the same Point objects as the three lists, nine in all, so
        // moving them moves the drawing.
        final List<Point> points = new ArrayList<>();
        points.addAll(leads);
        points.addAll(body);
        points.addAll(plate);
        return points;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        {
            leads = new ArrayList<>();
            // Each point is a copy of the center with an offset added. The leads sit at (-9.6, 0),
            // (0, 16) and (0, -16).
            final Point position_p = getModelCenter().copy();
            position_p.add(-9.6f, 0f);
            leads.add(position_p);
            final Point position_n = getModelCenter().copy();
            position_n.add(0f, 16f);
            leads.add(position_n);
            final Point position_ref = getModelCenter().copy();
            position_ref.add(0f, -16f);
            leads.add(position_ref);
        }
        {
            body = new ArrayList<>();
            // The triangle's flat side runs from (-16, -16) to (16, -16), with its tip at (0, 16)
            // below the center.
            final Point position_body_1 = getModelCenter().copy();
            position_body_1.add(-16f, -16f);
            body.add(position_body_1);
            final Point position_body_2 = getModelCenter().copy();
            position_body_2.add(16f, -16f);
            body.add(position_body_2);
            final Point position_body_3 = getModelCenter().copy();
            position_body_3.add(0f, 16f);
            body.add(position_body_3);
        }
        {
            plate = new ArrayList<>();
            // The plate line runs from (-16, 16) to (16, 16) and then turns up to (16, 8).
            final Point position_plate_1 = getModelCenter().copy();
            position_plate_1.add(-16f, 16f);
            plate.add(position_plate_1);
            final Point position_plate_2 = getModelCenter().copy();
            position_plate_2.add(16f, 16f);
            plate.add(position_plate_2);
            final Point position_plate_3 = getModelCenter().copy();
            position_plate_3.add(16f, 8f);
            plate.add(position_plate_3);
        }
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer context) {
        // Dots run from the center to each terminal's position, paced by the counter that
        // updateCurrent keeps for that terminal.
        drawCurrent(context, getModelCenter(), ((Tl431Model) mModel).terminals[0].position, ((Tl431Model) mModel).terminals[0].current, refCurrentCount);
        drawCurrent(context, getModelCenter(), ((Tl431Model) mModel).terminals[1].position, ((Tl431Model) mModel).terminals[1].current, cathodeCurrentCount);
        drawCurrent(context, getModelCenter(), ((Tl431Model) mModel).terminals[2].position, ((Tl431Model) mModel).terminals[2].current, anodeCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        {
            // Terminal 1's voltage colours the plate and the line from terminal 1 to lead point 1.
            final RgbaColor color = getVoltageColor(((Tl431Model) mModel).getVoltage(1));
            setVoltageColor(painter, color);
            painter.drawLine(plate.get(0), plate.get(1));
            painter.drawLine(plate.get(1), plate.get(2));
            painter.drawLine(((Tl431Model) mModel).terminals[1].position, leads.get(1));
        }
        {
            // Terminal 0 is joined to lead point 0 and terminal 2 to lead point 2, each in its own
            // terminal's voltage colour.
            final RgbaColor color = getVoltageColor(((Tl431Model) mModel).getVoltage(0));
            setVoltageColor(painter, color);
            painter.drawLine(((Tl431Model) mModel).terminals[0].position, leads.get(0));
        }
        {
            final RgbaColor color = getVoltageColor(((Tl431Model) mModel).getVoltage(2));
            setVoltageColor(painter, color);
            painter.drawLine(((Tl431Model) mModel).terminals[2].position, leads.get(2));
        }
        {
            float cp1x = body.get(0).x;
            float cp1y = body.get(0).y;
            float cp2x = body.get(1).x;
            float cp2y = body.get(1).y;
            float x = body.get(2).x;
            // The triangle uses the three body points in list order.
            painter.drawTriangle(cp1x, cp1y, cp2x, cp2y, x, body.get(2).y);
        }
    }

    @Override
    public void updateCurrent() {
        // Each new counter is stored and passed back in on the next call, so the dots keep moving
        // across frames.
        refCurrentCount = updateDotCount(((Tl431Model) mModel).terminals[0].current, refCurrentCount);
        cathodeCurrentCount = updateDotCount(((Tl431Model) mModel).terminals[1].current, cathodeCurrentCount);
        anodeCurrentCount = updateDotCount(((Tl431Model) mModel).terminals[2].current, anodeCurrentCount);
    }
}
