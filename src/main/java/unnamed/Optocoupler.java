/*
 * Draws an optocoupler symbol for an OptocouplerModel. initPoints builds five point lists as
 * offsets from the model centre, and the drawing methods join those points to the four terminal
 * positions. The input side runs between terminals 0 and 1 through a diode triangle, and the
 * output side runs between terminals 3 and 2 through a transistor outline, with two grey arrows
 * between them and a rectangular border. initPoints has to run before getModifiablePoints or
 * either drawing method, since every point list starts null. updateCurrent keeps one animation
 * count per side, which pipelineDrawCurrent passes to drawCurrent, and getInfo reports the
 * currents at terminals 0 and 3.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.OptocouplerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Width and height are both 128, while the collide box is 128 wide by 160 high, matching the
 * border's vertical span from y -80 to +80.
 */
public final class Optocoupler extends CircuitComponent {
    /**
     * Eight points forming two arrows: indexes 0, 2 and 3 meet at tip 1 on y +8, and indexes 4, 6
     * and 7 meet at tip 5 on y -8.
     */
    private List<Point> arrows;
    /**
     * Four corners of the 112 by 160 rectangle, drawn as the closed loop 0-1-2-3-0.
     */
    private List<Point> border;
    /**
     * Eight points: stub 0-1 from the lead to the triangle, triangle corners 2, 3 and 4, lead 4-5
     * beyond the apex, and bar 6-7 across the apex.
     */
    private List<Point> diodeBody;
    /**
     * Input-side count, recomputed from terminal 0's current in updateCurrent.
     */
    private double diodeCurrentCount;
    /**
     * One lead end per terminal index: 0 and 1 at x -24 on the diode side, 2 and 3 at x 43 on the
     * transistor side.
     */
    private List<Point> leads;
    /**
     * Ten points: path 0-1-2 from terminal 3's side, vertical bar 3-4 with points 2 and 5 lying on
     * it, leg 5-6-7 toward terminal 2, and arrowhead ends 8 and 9 joined to 6.
     */
    private List<Point> transistorBody;
    /**
     * Output-side count, recomputed from terminal 3's current in updateCurrent.
     */
    private double transistorCurrentCount;

    public Optocoupler(OptocouplerModel m) {
        super(m);
    }

    @Override
    public boolean canFlip() {
        return true;
    }

    @Override
    public int getCollideHeight() {
        return 160;
    }

    @Override
    public int getCollideWidth() {
        return 128;
    }

    @Override
    public int getHeight() {
        return 128;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentInfo.appendHeader(resourceResolver, ComponentType.OPTOCOUPLER, null, stringBuilder, "\n");
        // Iin comes from terminal 0 and Iout from terminal 3, each formatted with an SI prefix; no
        // newline follows the last value.
        stringBuilder.append("Iin = ").append(SiFormatting.formatSiAlt("A", ((OptocouplerModel) this.mModel).terminals[0].current)).append("\n").append("Iout = ").append(SiFormatting.formatSiAlt("A", ((OptocouplerModel) this.mModel).terminals[3].current));
        return stringBuilder.toString();
    }

    @Override
    public int getLabelX(int width) {
        // Centres a label of the given width horizontally on the symbol.
        return (int) getModelCenter().x - width / 2;
    }

    @Override
    public int getLabelY(int height) {
        // An offset of 96 puts the label 16 beyond the border edge at y -80, so it sits clear of
        // the rectangle.
        return (int) getModelCenter().y - 96;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Collects the stored point references in the order leads, diode, transistor, arrows,
        // border, so moving a returned point moves the one held in its field; addAll throws
        // NullPointerException if initPoints has not yet set a list.
        List arrayList = new ArrayList();
        List list = this.leads;
        arrayList.addAll(list);
        list = this.diodeBody;
        arrayList.addAll(list);
        list = this.transistorBody;
        arrayList.addAll(list);
        list = this.arrows;
        arrayList.addAll(list);
        list = this.border;
        arrayList.addAll(list);
        return (List) arrayList;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public void initPoints() {
        // Leads sit at (-24, 64), (-24, -64), (43, -64) and (43, 64) from the centre, in
        // terminal-index order.
        List<Point> list = new ArrayList<>();
        this.leads = list;
        Point point = getModelCenter().copy();
        point.translate(-24.0f, 64.0f);
        list.add(point);
        list = this.leads;
        ComponentInfo.addPoint(getModelCenter(), -24.0f, -64.0f, list);
        list = this.leads;
        ComponentInfo.addPoint(getModelCenter(), 43.0f, -64.0f, list);
        list = this.leads;
        point = getModelCenter().copy();
        point.translate(43.0f, 64.0f);
        list.add(point);
        list = new ArrayList<>();
        // These x offsets are 8 short of where they end up, because the loop below shifts them;
        // for example (-32, 64) becomes (-24, 64), the same spot as lead 0.
        this.diodeBody = list;
        point = getModelCenter().copy();
        point.translate(-32.0f, 64.0f);
        list.add(point);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -32.0f, 16.0f, list);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -49.0f, 16.0f, list);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -17.0f, 16.0f, list);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -32.0f, -16.0f, list);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -32.0f, -64.0f, list);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -49.0f, -16.0f, list);
        list = this.diodeBody;
        ComponentInfo.addPoint(getModelCenter(), -17.0f, -16.0f, list);
        list = this.diodeBody;
        // Shift the whole diode symbol to the right
        for (Point bodyPoint : list) {
            // After the +8 shift the triangle spans x -41 to -9 around the lead line at x -24,
            // with its base on y 16 and its apex on y -16.
            bodyPoint.translate(8.0f, 0.0f);
        }
        list = new ArrayList<>();
        // Point 0 repeats lead 3's offset (43, 64) and point 7 repeats lead 2's (43, -64), so the
        // body joins the leads without a gap.
        this.transistorBody = list;
        point = getModelCenter().copy();
        point.translate(43.0f, 64.0f);
        list.add(point);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 43.0f, 29.0f, list);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 14.0f, 10.0f, list);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 14.0f, 32.0f, list);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 14.0f, -32.0f, list);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 14.0f, -10.0f, list);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 43.0f, -29.0f, list);
        list = this.transistorBody;
        ComponentInfo.addPoint(getModelCenter(), 43.0f, -64.0f, list);
        list = this.transistorBody;
        // Points 8 and 9 sit just back from point 6 (43, -29) along the leg from point 5, forming
        // the arrowhead drawn at 6.
        ComponentInfo.addPoint(getModelCenter(), 35.0f, -17.0f, list);
        list = this.transistorBody;
        point = getModelCenter().copy();
        point.translate(29.0f, -28.0f);
        list.add(point);
        list = new ArrayList<>();
        // Both arrows point toward +x, with shafts from x -4 to a tip at x 7; each head's ends sit
        // at x 1, 4 above and 4 below the shaft.
        this.arrows = list;
        point = getModelCenter().copy();
        point.translate(-4.0f, 8.0f);
        list.add(point);
        list = this.arrows;
        ComponentInfo.addPoint(getModelCenter(), 7.0f, 8.0f, list);
        list = this.arrows;
        ComponentInfo.addPoint(getModelCenter(), 1.0f, 12.0f, list);
        list = this.arrows;
        ComponentInfo.addPoint(getModelCenter(), 1.0f, 4.0f, list);
        list = this.arrows;
        ComponentInfo.addPoint(getModelCenter(), -4.0f, -8.0f, list);
        list = this.arrows;
        ComponentInfo.addPoint(getModelCenter(), 7.0f, -8.0f, list);
        list = this.arrows;
        ComponentInfo.addPoint(getModelCenter(), 1.0f, -12.0f, list);
        list = this.arrows;
        point = getModelCenter().copy();
        point.translate(1.0f, -4.0f);
        list.add(point);
        list = new ArrayList<>();
        // Corners at x ±56 and y ±80 give a rectangle 112 wide, narrower than the 128 collide
        // width.
        this.border = list;
        point = getModelCenter().copy();
        point.translate(-56.0f, 80.0f);
        list.add(point);
        list = this.border;
        ComponentInfo.addPoint(getModelCenter(), -56.0f, -80.0f, list);
        list = this.border;
        ComponentInfo.addPoint(getModelCenter(), 56.0f, -80.0f, list);
        list = this.border;
        ComponentInfo.addPoint(getModelCenter(), 56.0f, 80.0f, list);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer g) {
        // Input current follows terminal 0, lead 0, lead 1, then terminal 1, all on the diode
        // count; the lead 0 to lead 1 segment goes straight past the diode body points.
        double current = ((OptocouplerModel) this.mModel).terminals[0].current;
        Point point = ((OptocouplerModel) this.mModel).terminals[0].position;
        List<Point> list = this.leads;
        drawCurrent(g, point, list.get(0), current, this.diodeCurrentCount);
        list = this.leads;
        Point point2 = list.get(0);
        list = this.leads;
        drawCurrent(g, point2, list.get(1), current, this.diodeCurrentCount);
        list = this.leads;
        drawCurrent(g, list.get(1), ((OptocouplerModel) this.mModel).terminals[1].position, current, this.diodeCurrentCount);
        // Output current follows terminal 3, lead 3, then body points 0, 1 and 2, down the bar to
        // 5, then 6 and 7, all with terminal 3's current and the transistor count.
        current = ((OptocouplerModel) this.mModel).terminals[3].current;
        point2 = ((OptocouplerModel) this.mModel).terminals[3].position;
        list = this.leads;
        drawCurrent(g, point2, list.get(3), current, this.transistorCurrentCount);
        list = this.leads;
        point2 = list.get(3);
        list = this.transistorBody;
        drawCurrent(g, point2, list.get(0), current, this.transistorCurrentCount);
        list = this.transistorBody;
        point2 = list.get(0);
        list = this.transistorBody;
        drawCurrent(g, point2, list.get(1), current, this.transistorCurrentCount);
        list = this.transistorBody;
        point2 = list.get(1);
        list = this.transistorBody;
        drawCurrent(g, point2, list.get(2), current, this.transistorCurrentCount);
        list = this.transistorBody;
        point2 = list.get(2);
        list = this.transistorBody;
        drawCurrent(g, point2, list.get(5), current, this.transistorCurrentCount);
        list = this.transistorBody;
        point2 = list.get(5);
        list = this.transistorBody;
        drawCurrent(g, point2, list.get(6), current, this.transistorCurrentCount);
        list = this.transistorBody;
        point2 = list.get(6);
        list = this.transistorBody;
        drawCurrent(g, point2, list.get(7), current, this.transistorCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter g) {
        // One colour per terminal voltage; each group of segments below takes the colour of the
        // terminal it connects to.
        RgbaColor voltageColor = getVoltageColor(((OptocouplerModel) getModel()).getVoltage(0));
        RgbaColor voltageColor1 = getVoltageColor(((OptocouplerModel) getModel()).getVoltage(1));
        RgbaColor voltageColor2 = getVoltageColor(((OptocouplerModel) getModel()).getVoltage(2));
        RgbaColor voltageColor3 = getVoltageColor(((OptocouplerModel) getModel()).getVoltage(3));
        // Terminal 0's colour covers its lead, the stub and all three triangle edges.
        setVoltageColor(g, voltageColor);
        Point point = ((OptocouplerModel) getModel()).terminals[0].position;
        List<Point> list = this.leads;
        g.drawLine(point, list.get(0));
        list = this.diodeBody;
        point = list.get(0);
        list = this.diodeBody;
        g.drawLine(point, list.get(1));
        list = this.diodeBody;
        point = list.get(2);
        list = this.diodeBody;
        g.drawLine(point, list.get(3));
        list = this.diodeBody;
        point = list.get(2);
        list = this.diodeBody;
        g.drawLine(point, list.get(4));
        list = this.diodeBody;
        point = list.get(3);
        list = this.diodeBody;
        g.drawLine(point, list.get(4));
        // Terminal 1's colour covers its lead, the lead beyond the apex and the bar across it.
        setVoltageColor(g, voltageColor1);
        point = ((OptocouplerModel) getModel()).terminals[1].position;
        list = this.leads;
        g.drawLine(point, list.get(1));
        list = this.diodeBody;
        point = list.get(4);
        list = this.diodeBody;
        g.drawLine(point, list.get(5));
        list = this.diodeBody;
        point = list.get(6);
        list = this.diodeBody;
        g.drawLine(point, list.get(7));
        // Terminal 2's colour covers its lead, leg 5-6-7 and both arrowhead strokes from point 6.
        setVoltageColor(g, voltageColor2);
        point = ((OptocouplerModel) getModel()).terminals[2].position;
        list = this.leads;
        g.drawLine(point, list.get(2));
        list = this.transistorBody;
        point = list.get(5);
        list = this.transistorBody;
        g.drawLine(point, list.get(6));
        list = this.transistorBody;
        point = list.get(6);
        list = this.transistorBody;
        g.drawLine(point, list.get(7));
        list = this.transistorBody;
        point = list.get(6);
        list = this.transistorBody;
        g.drawLine(point, list.get(8));
        list = this.transistorBody;
        point = list.get(6);
        list = this.transistorBody;
        g.drawLine(point, list.get(9));
        // Terminal 3's colour covers its lead, path 0-1-2 and the bar segments 2-3 and 3-4.
        setVoltageColor(g, voltageColor3);
        point = ((OptocouplerModel) getModel()).terminals[3].position;
        list = this.leads;
        g.drawLine(point, list.get(3));
        list = this.transistorBody;
        point = list.get(0);
        list = this.transistorBody;
        g.drawLine(point, list.get(1));
        list = this.transistorBody;
        point = list.get(1);
        list = this.transistorBody;
        g.drawLine(point, list.get(2));
        list = this.transistorBody;
        point = list.get(2);
        list = this.transistorBody;
        g.drawLine(point, list.get(3));
        list = this.transistorBody;
        point = list.get(3);
        list = this.transistorBody;
        g.drawLine(point, list.get(4));
        // Bar 3-4 is drawn again on the same segment, now coloured by voltage 0 of sub-model 1, on
        // top of the terminal 3 stroke.
        setVoltageColor(g, getVoltageColor(((BaseCircuitModel) ((OptocouplerModel) getModel()).subModels.get(1)).getVoltage(0)));
        list = this.transistorBody;
        point = list.get(3);
        list = this.transistorBody;
        g.drawLine(point, list.get(4));
        // The arrows and border join no node, so they use a fixed light grey.
        setVoltageColor(g, RgbaColor.LIGHT_GRAY);
        list = this.arrows;
        point = list.get(0);
        list = this.arrows;
        g.drawLine(point, list.get(1));
        list = this.arrows;
        point = list.get(2);
        list = this.arrows;
        g.drawLine(point, list.get(1));
        list = this.arrows;
        point = list.get(3);
        list = this.arrows;
        g.drawLine(point, list.get(1));
        list = this.arrows;
        point = list.get(4);
        list = this.arrows;
        g.drawLine(point, list.get(5));
        list = this.arrows;
        point = list.get(6);
        list = this.arrows;
        g.drawLine(point, list.get(5));
        list = this.arrows;
        point = list.get(7);
        list = this.arrows;
        g.drawLine(point, list.get(5));
        // Border lines run 0-1-2-3 and back to 0 to close the rectangle.
        list = this.border;
        point = list.get(0);
        list = this.border;
        g.drawLine(point, list.get(1));
        list = this.border;
        point = list.get(1);
        list = this.border;
        g.drawLine(point, list.get(2));
        list = this.border;
        point = list.get(2);
        list = this.border;
        g.drawLine(point, list.get(3));
        list = this.border;
        point = list.get(3);
        list = this.border;
        g.drawLine(point, list.get(0));
    }

    @Override
    public void updateCurrent() {
        // Each count comes from updateDotCount with the negated terminal current and that side's
        // previous count, kept separately so each side animates with its own current.
        this.diodeCurrentCount = updateDotCount(-((OptocouplerModel) this.mModel).terminals[0].current, this.diodeCurrentCount);
        this.transistorCurrentCount = updateDotCount(-((OptocouplerModel) this.mModel).terminals[3].current, this.transistorCurrentCount);
    }
}
