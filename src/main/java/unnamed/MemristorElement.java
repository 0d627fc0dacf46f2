/*
 * Draws a memristor whose zigzag body narrows as the model's level approaches maxLevel. initPoints
 * builds three point lists around the model center: two leads, a fourteen-point body and ten edge
 * points. It must run before drawing. pipelineDrawOutline first recomputes the body from the
 * model, then draws the edge box, the voltage-colored leads and the body. getInfo formats current,
 * voltage difference, resistance and power.
 */
package unnamed;

import com.badlogic.gdx.math.MathUtils;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.MemristorModel;

import java.util.ArrayList;
import java.util.List;

public final class MemristorElement extends CircuitComponent {
    private List<Point> leads;
    private List<Point> body;
    private List<Point> edges;

    public MemristorElement(MemristorModel modelNode) {
        super(modelNode);
    }

    /**
     * Moves the body points away from the axis of the component depending on the state of the model.
     */
    private void computeBodyPoints() {
        // compute the fraction level / maxLevel of the model
        float p = (float) (((MemristorModel) mModel).level / ((MemristorModel) mModel).maxLevel);

        // invert [0, 1]
        p = 1f - p;

        // BODY_OFFSETS needs at least body.size() entries, which is 14. For a hypothetical offset
        // of 0.75 at level 0, p is 1 and r is 0.75, so the point sits 12 units from center. With p
        // at 0.2, 0.15 clamps up to 1/3, giving about 5.33 units.
        for (int i = 0; i < body.size(); i++) {
            float c = ((Number) MemristorGeometry.BODY_OFFSETS.get(i)).floatValue();
            // Points with a zero offset are skipped, so they stay on the axis.
            if (Math.abs(c) > 0) {
                float s = Math.signum(c);
                float r = MathUtils.clamp(Math.abs(c) * p, 1f / 3f, 1f);

                // move the point perpendicular to the axis of the component,
                // the other coordinate is kept; other rotations leave the point as it is
                switch (getRotation()) {
                    case 0, 180 -> body.get(i).x = s * r * 16f + getModelCenter().x;
                    case 90, 270 -> body.get(i).y = s * r * 16f + getModelCenter().y;
                }
            }
        }
    }

    @Override
    public String getInfo() {
        // stringBuilder is shared between calls, so it is emptied before each build.
        clearStringBuilder();

        ComponentInfo.appendHeader(resourceResolver, ComponentType.MEMRISTOR, stringBuilder, "\n", "I = ");
        stringBuilder
                .append(SiFormatting.formatSiAlt("A", ((MemristorModel) mModel).getCurrent()))
                .append("\n")
                .append("Vd = ")
                .append(SiFormatting.formatSiAlt("V", ((MemristorModel) mModel).getVoltageDiff()))
                .append("\n")
                .append("R = ");
        ComponentInfo.appendValue(((MemristorModel) mModel).resistance, "\u03a9", stringBuilder, "\n");
        stringBuilder
                .append("P = ")
                .append(SiFormatting.formatAuto("W", ((MemristorModel) mModel).getPower()));

        return stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // A new list is returned on each call, but it holds the element's own Point objects, so
        // moving them moves the drawing.
        var points = new ArrayList<Point>();

        points.addAll(leads);
        points.addAll(body);
        points.addAll(edges);

        return points;
    }

    @Override
    public ModelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>();
        // The leads end 32 units above and below the center along y, where the first and last body
        // points also sit.
        Point topLead = getModelCenter().copy();
        topLead.add(0, +2 * 4 * 4);
        leads.add(topLead);
        Point bottomLead = getModelCenter().copy();
        bottomLead.add(0, -2 * 4 * 4);
        leads.add(bottomLead);

        body = new ArrayList<>();
        Point firstBodyPoint = getModelCenter().copy();
        firstBodyPoint.add(0, +2 * 4 * 4);
        body.add(firstBodyPoint);
        // Body y offsets come in equal pairs stepping by 32/3, from +32 down to -32, for 14 points
        // in all.
        ComponentInfo.addPoint(getModelCenter(), 0, 2 * 4 * 4, body);

        ComponentInfo.addPoint(getModelCenter(), 0, 4 * 16 / 3f, body);
        ComponentInfo.addPoint(getModelCenter(), 0, 4 * 16 / 3f, body);

        ComponentInfo.addPoint(getModelCenter(), 0, 4 * 8 / 3f, body);
        ComponentInfo.addPoint(getModelCenter(), 0, 4 * 8 / 3f, body);

        ComponentInfo.addPoint(getModelCenter(), 0, 0, body);
        ComponentInfo.addPoint(getModelCenter(), 0, 0, body);

        ComponentInfo.addPoint(getModelCenter(), 0, -4 * 8 / 3f, body);
        ComponentInfo.addPoint(getModelCenter(), 0, -4 * 8 / 3f, body);

        ComponentInfo.addPoint(getModelCenter(), 0, -4 * 16 / 3f, body);
        ComponentInfo.addPoint(getModelCenter(), 0, -4 * 16 / 3f, body);

        ComponentInfo.addPoint(getModelCenter(), 0, -2 * 4 * 4, body);
        ComponentInfo.addPoint(getModelCenter(), 0, -2 * 4 * 4, body);

        // shift the x-component of each body point by its offset times 16
        int count = 0;
        for (Point p : body) {
            // count walks BODY_OFFSETS in body order, so offset i shapes body point i.
            p.add(((Number) MemristorGeometry.BODY_OFFSETS.get(count++)).floatValue() * 4 * 4, 0);
        }

        edges = new ArrayList<>();
        Point firstEdge = getModelCenter().copy();
        // Points 0 to 3 are the corners of a 42 by 83.2 rectangle. The pairs that follow mark
        // three lines across its width at y -40, -38.4 and -36.8.
        firstEdge.add(-21, 41.6f);
        edges.add(firstEdge);
        ComponentInfo.addPoint(getModelCenter(), -21, -41.6f, edges);
        ComponentInfo.addPoint(getModelCenter(), 21, -41.6f, edges);
        ComponentInfo.addPoint(getModelCenter(), 21, +41.6f, edges);
        ComponentInfo.addPoint(getModelCenter(), -21, -40f, edges);
        ComponentInfo.addPoint(getModelCenter(), 21, -40f, edges);
        ComponentInfo.addPoint(getModelCenter(), -21, -38.4f, edges);
        ComponentInfo.addPoint(getModelCenter(), 21, -38.4f, edges);
        ComponentInfo.addPoint(getModelCenter(), -21, -36.8f, edges);
        ComponentInfo.addPoint(getModelCenter(), 21, -36.8f, edges);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // update body points
        computeBodyPoints();

        // draw edge
        painter.drawLine(edges.get(0), edges.get(1));
        // These three lines and the previous one close the rectangle from corners 0 to 3.
        painter.drawLine(edges.get(1), edges.get(2));
        painter.drawLine(edges.get(2), edges.get(3));
        painter.drawLine(edges.get(3), edges.get(0));

        painter.drawLine(edges.get(4), edges.get(5));
        painter.drawLine(edges.get(6), edges.get(7));
        painter.drawLine(edges.get(8), edges.get(9));

        // Index 0 is the voltage of terminal 0 and index 1 that of terminal 1.
        RgbaColor leftColor = getVoltageColor(((MemristorModel) mModel).getVoltage(0));
        RgbaColor rightColor = getVoltageColor(((MemristorModel) mModel).getVoltage(1));

        // draw leads
        setVoltageColor(painter, rightColor);
        // The lead at +32 joins terminal 1, and the lead at -32 joins terminal 0.
        painter.drawLine(((MemristorModel) mModel).terminals[1].position, leads.get(0));
        setVoltageColor(painter, leftColor);
        painter.drawLine(((MemristorModel) mModel).terminals[0].position, leads.get(1));

        painter.color.assign(rightColor);

        for (int i = 0, m = body.size() - 1; i < m; i++) {
            // With 14 points, m is 13 and m / 2 is 6. Segments 0 to 5 use terminal 1's color,
            // segment 6 joins the middle pair at y 0 with a gradient, and segments 7 to 12 use
            // terminal 0's color.
            if (i == m / 2) {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, rightColor, leftColor);
                // segments after the middle use the other terminal's color
                rightColor = leftColor;
            } else {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, rightColor, rightColor);
            }
        }
    }
}
