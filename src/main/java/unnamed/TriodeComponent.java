/*
 * Draws a triode element, shows its readings and animates its currents, all backed by a
 * TriodeModel. initPoints builds all geometry as offsets from the model center and must run before
 * drawing or getModifiablePoints, which read these lists. updateCurrent advances three dot
 * offsets, one per terminal, which pipelineDrawCurrent then uses. Terminal 0 is the plate, 1 the
 * grid and 2 the cathode, each coloured by its own voltage.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.TriodeModel;

import java.util.ArrayList;
import java.util.List;

public final class TriodeComponent extends CircuitComponent {
    /**
     * Three points: the cathode bar from left to right, then down to the cathode lead height.
     */
    private List<Point> cathode;
    /**
     * One offset is shared by both cathode segments, so their dots move in step.
     */
    private double cathodeCurrentCount;
    private Point cathodeCurrentVector;
    private List<Point> grid;
    // offset to animate grid current
    private double gridCurrentCount;
    /**
     * Inner ends of the plate, grid and cathode leads, in terminal order.
     */
    private List<Point> leads;
    private List<Point> plate;
    // offset to animate plate current
    private double plateCurrentCount;

    public TriodeComponent(TriodeModel tm) {
        super(tm);
    }

    @Override
    public int getCollideWidth() {
        return 128;
    }

    @Override
    public String getInfo() {
        // The builder is shared, so it is cleared first or earlier text would remain.
        clearStringBuilder();
        StringBuilder sb = stringBuilder;
        ComponentInfo.appendHeader(resourceResolver, ComponentType.TRIODE, null, sb, "\n");

        sb.append("Vpc = ");
        ComponentInfo.appendAll(sb, SiFormatting.formatSiAlt("V", ((TriodeModel) mModel).getVoltage(0)
                - ((TriodeModel) mModel).getVoltage(((TriodeModel) mModel).cathodeIndex)), "\n", "Vgc = ");
        // The grid voltage comes from terminal 1 only if hasGridTerminal is set, otherwise from
        // terminal 0, which makes Vgc equal Vpc and Vpg zero.
        ComponentInfo.appendAll(sb, SiFormatting.formatSiAlt("V", ((TriodeModel) mModel).getVoltage(((TriodeModel) mModel).hasGridTerminal ? 1 : 0)
                - ((TriodeModel) mModel).getVoltage(((TriodeModel) mModel).cathodeIndex)), "\n", "Vpg = ");
        ComponentInfo.appendAll(sb, SiFormatting.formatSiAlt("V", ((TriodeModel) mModel).getVoltage(0)
                - ((TriodeModel) mModel).getVoltage(((TriodeModel) mModel).hasGridTerminal ? 1 : 0)), "\n", "Ig = ");
        ComponentInfo.appendValue(((TriodeModel) mModel).terminals[1].current, "A", sb, "\n");
        sb.append("Ic = ");
        ComponentInfo.appendValue(((TriodeModel) mModel).terminals[2].current, "A", sb, "\n");
        // The absolute power is shown, so the sign of the flow is dropped.
        sb.append("P = ").append(SiFormatting.formatSiAlt("W", Math.abs(((TriodeModel) mModel).getPower()))).append("\n");

        return sb.toString();
    }

    @Override
    public int getLabelX(int xa) {
        // The label sits left of the element; a center x of 200 and a label width of 40 give 200 -
        // 64 - 20 = 116.
        return (int) getModelCenter().x - 64 - (xa / 2);
    }

    @Override
    public int getLabelY(int ya) {
        return (int) getModelCenter().y - 32;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The lists hold the same Point objects as the fields, so moving them moves the drawn
        // geometry.
        List<Point> points = new ArrayList<>();
        points.addAll(leads);
        points.addAll(plate);
        points.addAll(grid);
        points.addAll(cathode);
        points.add(cathodeCurrentVector);
        return points;
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>();
        // Plate lead ends mid-bar at (0, 10.67), grid lead at the grid's left end (-32, 0),
        // cathode lead at (-32, -16).
        Point gp1 = getModelCenter().copy(); gp1.offset(0.0F, 10.666667F); leads.add(gp1);
        Point gp2 = getModelCenter().copy(); gp2.offset(-32.0F, 0.0F); leads.add(gp2);
        Point gp3 = getModelCenter().copy(); gp3.offset(-32.0F, -16.0F); leads.add(gp3);

        plate = new ArrayList<>();
        Point pp1 = getModelCenter().copy(); pp1.offset(-32.0F, 10.666667F); plate.add(pp1);
        Point pp2 = getModelCenter().copy(); pp2.offset(32.0F, 10.666667F); plate.add(pp2);

        grid = new ArrayList<>();
        // Eight grid points from -24 to 32 in steps of 8 are drawn in pairs as four short dashes.
        Point gr1 = getModelCenter().copy(); gr1.offset(-24.0F, 0.0F); grid.add(gr1);
        Point gr2 = getModelCenter().copy(); gr2.offset(-16.0F, 0.0F); grid.add(gr2);
        Point gr3 = getModelCenter().copy(); gr3.offset(-8.0F, 0.0F); grid.add(gr3);
        Point gr4 = getModelCenter().copy(); gr4.offset(0.0F, 0.0F); grid.add(gr4);
        Point gr5 = getModelCenter().copy(); gr5.offset(8.0F, 0.0F); grid.add(gr5);
        Point gr6 = getModelCenter().copy(); gr6.offset(16.0F, 0.0F); grid.add(gr6);
        Point gr7 = getModelCenter().copy(); gr7.offset(24.0F, 0.0F); grid.add(gr7);
        Point gr8 = getModelCenter().copy(); gr8.offset(32.0F, 0.0F); grid.add(gr8);

        cathode = new ArrayList<>();
        Point cp1 = getModelCenter().copy();
        cp1.offset(-32.0F, -10.666667F);
        cathode.add(cp1);
        Point cp2 = getModelCenter().copy(); cp2.offset(32.0F, -10.666667F); cathode.add(cp2);
        Point cp3 = getModelCenter().copy(); cp3.offset(32.0F, -24.0F); cathode.add(cp3);

        cathodeCurrentVector = getModelCenter().copy();
        cathodeCurrentVector.offset(0.0F, -10.666667F);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer dc) {
        // Plate and grid dots run from their terminals to the center; cathode dots cover two
        // segments that share one current and one offset.
        drawCurrent(dc, ((TriodeModel) getModel()).terminals[0].position, getModelCenter(), ((TriodeModel) mModel).terminals[0].current,
                plateCurrentCount);
        drawCurrent(dc, ((TriodeModel) getModel()).terminals[1].position, getModelCenter(), ((TriodeModel) mModel).terminals[1].current,
                gridCurrentCount);
        drawCurrent(dc, cathode.get(0), ((TriodeModel) getModel()).terminals[2].position, ((TriodeModel) mModel).terminals[2].current,
                cathodeCurrentCount);
        drawCurrent(dc, cathodeCurrentVector, cathode.get(0), ((TriodeModel) mModel).terminals[2].current,
                cathodeCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter p) {
        // Each colour is set just before the lines of its terminal, so the drawing order decides
        // which voltage colours which line.
        setVoltageColor(p, getVoltageColor(((TriodeModel) mModel).getVoltage(0)));

        // draw plate lead
        p.drawLine(((TriodeModel) getModel()).terminals[0].position, leads.get(0));
        p.drawLine(plate.get(0), plate.get(1));

        setVoltageColor(p, getVoltageColor(((TriodeModel) mModel).getVoltage(1)));

        // draw grid lead
        p.drawLine(((TriodeModel) getModel()).terminals[1].position, leads.get(1));

        // draw grid
        for (int i = 0; i < grid.size() / 2; i++)
            p.drawLine(grid.get(2 * i), grid.get(2 * i + 1));

        setVoltageColor(p, getVoltageColor(((TriodeModel) mModel).getVoltage(2)));

        // draw cathode lead
        p.drawLine(((TriodeModel) getModel()).terminals[2].position, leads.get(2));

        // draw cathode
        p.drawLine(leads.get(2), cathode.get(0));
        p.drawLine(cathode.get(0), cathode.get(1));
        p.drawLine(cathode.get(1), cathode.get(2));

        setVoltageColor(p, RgbaColor.LIGHT_GRAY);

        // draw envelope
        p.drawCircle(((TriodeModel) getModel()).center.x, ((TriodeModel) getModel()).center.y, 42.666668F);
    }

    @Override
    public void updateCurrent() {
        // Each count is computed from its terminal current and the previous offset, which keeps
        // the dots moving smoothly between frames.
        super.updateCurrent();

        plateCurrentCount = updateDotCount(((TriodeModel) mModel).terminals[0].current, plateCurrentCount);
        gridCurrentCount = updateDotCount(((TriodeModel) mModel).terminals[1].current, gridCurrentCount);
        cathodeCurrentCount = updateDotCount(((TriodeModel) mModel).terminals[2].current, cathodeCurrentCount);
    }
}
