/*
 * Draws a center-tapped transformer on a 128 by 128 body. initPoints lays out the coil, core and
 * lead points at fixed offsets from the model centre. pipelineDrawOutline colours the leads and
 * coil arcs by terminal voltage, and updateCurrent with pipelineDrawCurrent animate current dots
 * along three paths. Terminals 0 and 1 end the left coil, terminals 2 and 4 end the right coil,
 * and terminal 3 is the middle tap. initPoints must run before either draw method or
 * getModifiablePoints, because the point lists stay null until it does.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.CenterTappedTransformerModel;

import java.util.ArrayList;
import java.util.List;

public final class CenterTappedTransformerView extends CircuitComponent {
    /**
     * Start angle in degrees for the left coil arcs; the right coil uses this value plus 180.
     */
    private int arcAngle;
    /**
     * Dot-animation phases, one per current path; updateCurrent advances them and
     * pipelineDrawCurrent reads them.
     */
    private double leftCoilCurrentCount;
    private double middleCoilCurrentCount;
    private double rightCoilCurrentCount;
    /**
     * Arc centres of each coil, four points 32 apart in y.
     */
    private List leftCoil;
    private List rightCoil;
    /**
     * End points of the two vertical core lines drawn 3 units either side of the centre.
     */
    private List leftCoupling;
    private List rightCoupling;
    /**
     * Five lead corner points; index 3 is the middle tap at the centre height, and the others sit
     * at y 64 or -64.
     */
    private List leads;
    /**
     * Five colours per coil, one more than the four arcs, because arc i is coloured from entry i
     * to entry i+1.
     */
    private final RgbaColor[] leftCoilColors = new RgbaColor[5];
    private final RgbaColor[] rightCoilColors = new RgbaColor[5];
    private final CenterTappedTransformerModel model;

    public CenterTappedTransformerView(CenterTappedTransformerModel model) {
        super(model);
        this.model = model;
    }

    private void updateArcAngle() {
        // With rotation 90 the arcs start at 0 degrees; with rotation 0 they start at -90.
        this.arcAngle = ((CenterTappedTransformerModel) this.mModel).rotation - 90;
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public int getLabelX(int width) {
        // Centres the label horizontally on the model centre; for example, width 40 with centre x
        // 200 gives 180.
        return (int) this.getModelCenter().x - width / 2;
    }

    @Override
    public int getLabelY(int height) {
        // Places the label 96 above the centre, clear of the body top, which is 64 above it.
        return (int) this.getModelCenter().y - 96;
    }

    @Override
    public void initPoints() {
        // Each point starts from a fresh copy of the centre, so the offsets never pile up on one
        // object.
        Point point;
        this.leftCoil = new ArrayList();
        point = this.getModelCenter().copy();
        // Left arc centres sit at y 48, 16, -16 and -48; with radius 16, neighbouring arcs meet
        // and together cover y 64 to -64.
        point.offset(-21.0f, 48.0f);
        this.leftCoil.add(point);
        point = this.getModelCenter().copy();
        point.offset(-21.0f, 16.0f);
        this.leftCoil.add(point);
        point = this.getModelCenter().copy();
        point.offset(-21.0f, -16.0f);
        this.leftCoil.add(point);
        point = this.getModelCenter().copy();
        point.offset(-21.0f, -48.0f);
        this.leftCoil.add(point);
        this.leftCoupling = new ArrayList();
        point = this.getModelCenter().copy();
        point.offset(3.0f, 64.0f);
        this.leftCoupling.add(point);
        point = this.getModelCenter().copy();
        point.offset(3.0f, -64.0f);
        this.leftCoupling.add(point);
        this.rightCoil = new ArrayList();
        point = this.getModelCenter().copy();
        point.offset(21.0f, 48.0f);
        this.rightCoil.add(point);
        point = this.getModelCenter().copy();
        point.offset(21.0f, 16.0f);
        this.rightCoil.add(point);
        point = this.getModelCenter().copy();
        point.offset(21.0f, -16.0f);
        this.rightCoil.add(point);
        point = this.getModelCenter().copy();
        point.offset(21.0f, -48.0f);
        this.rightCoil.add(point);
        this.rightCoupling = new ArrayList();
        point = this.getModelCenter().copy();
        point.offset(-3.0f, 64.0f);
        this.rightCoupling.add(point);
        point = this.getModelCenter().copy();
        point.offset(-3.0f, -64.0f);
        this.rightCoupling.add(point);
        this.leads = new ArrayList();
        point = this.getModelCenter().copy();
        point.offset(-21.0f, 64.0f);
        this.leads.add(point);
        point = this.getModelCenter().copy();
        point.offset(-21.0f, -64.0f);
        this.leads.add(point);
        point = this.getModelCenter().copy();
        point.offset(21.0f, 64.0f);
        this.leads.add(point);
        point = this.getModelCenter().copy();
        // Middle tap lead, on the right side at the centre height.
        point.offset(21.0f, 0.0f);
        this.leads.add(point);
        point = this.getModelCenter().copy();
        point.offset(21.0f, -64.0f);
        this.leads.add(point);
        // The angle is refreshed last, so a fresh layout also picks up the current rotation.
        this.updateArcAngle();
    }

    @Override
    public void rotate(int rotation) {
        super.rotate(rotation);
        // Re-derives arcAngle because the arc start angle is tied to the rotation.
        this.updateArcAngle();
    }

    @Override
    public void updateCurrent() {
        // One terminal's current drives each path's phase: terminal 0 for the left coil, 4 for the
        // right coil and 3 for the tap.
        this.leftCoilCurrentCount = this.updateDotCount(((CenterTappedTransformerModel) this.mModel).terminals[0].current, this.leftCoilCurrentCount);
        this.rightCoilCurrentCount = this.updateDotCount(((CenterTappedTransformerModel) this.mModel).terminals[4].current, this.rightCoilCurrentCount);
        this.middleCoilCurrentCount = this.updateDotCount(((CenterTappedTransformerModel) this.mModel).terminals[3].current, this.middleCoilCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        painter.getClass();
        RgbaColor voltageColor = this.getVoltageColor(((CenterTappedTransformerModel) this.mModel).getVoltage(0));
        voltageColor.getClass();
        RgbaColor voltageColor2 = this.getVoltageColor(((CenterTappedTransformerModel) this.mModel).getVoltage(1));
        RgbaColor voltageColor3 = this.getVoltageColor(((CenterTappedTransformerModel) this.mModel).getVoltage(2));
        // Terminal 3's colour (voltageColor4) paints only the tap lead; the right coil blends from
        // terminal 2's colour to terminal 4's.
        RgbaColor voltageColor4 = this.getVoltageColor(((CenterTappedTransformerModel) this.mModel).getVoltage(3));
        RgbaColor voltageColor5 = this.getVoltageColor(((CenterTappedTransformerModel) this.mModel).getVoltage(4));
        voltageColor5.getClass();
        // Index 0 is the first coil end's colour. Indices 1 to 4 blend toward the other end with
        // weights 0.25, 0.5, 0.75 and 1.
        for (int i = 0; i < 5; ++i) {
            if (i == 0) {
                this.leftCoilColors[i] = voltageColor;
                this.rightCoilColors[i] = voltageColor3;
                continue;
            }
            this.leftCoilColors[i] = ParcelWriter.blendColors(voltageColor, voltageColor2, i * 0.25F);
            this.rightCoilColors[i] = ParcelWriter.blendColors(voltageColor3, voltageColor5, i * 0.25F);
        }
        // Each lead runs from its terminal position to its lead point, in that terminal's voltage
        // colour.
        this.setVoltageColor(painter, voltageColor);
        painter.drawLine(((CenterTappedTransformerModel) this.mModel).terminals[0].position, (Point)this.leads.get(0));
        this.setVoltageColor(painter, voltageColor2);
        painter.drawLine(((CenterTappedTransformerModel) this.mModel).terminals[1].position, (Point)this.leads.get(1));
        this.setVoltageColor(painter, voltageColor3);
        painter.drawLine(((CenterTappedTransformerModel) this.mModel).terminals[2].position, (Point)this.leads.get(2));
        this.setVoltageColor(painter, voltageColor5);
        painter.drawLine(((CenterTappedTransformerModel) this.mModel).terminals[4].position, (Point)this.leads.get(4));
        this.setVoltageColor(painter, voltageColor4);
        painter.drawLine(((CenterTappedTransformerModel) this.mModel).terminals[3].position, (Point)this.leads.get(3));
        // Runs four times. Left arc i uses colours i and i+1. The right arc gets the same pair in
        // swapped argument order and an angle turned 180 degrees, so it bulges the other way.
        for (int i = 0; i < (this.leftCoil.size()); ++i) {
            float coilEnd1X = ((Point)this.leftCoil.get(i)).x;
            float coilEnd1Y = ((Point)this.leftCoil.get(i)).y;
            float arcAngle1 = this.arcAngle;
            RgbaColor coilLeadColor = this.leftCoilColors[i + 1];
            RgbaColor coilStartColor = this.leftCoilColors[i];
            ParcelWriter.drawSplitArc(painter, coilEnd1X, coilEnd1Y, 16.0f, arcAngle1, coilLeadColor, coilStartColor);
            float coilEnd2X = ((Point)this.rightCoil.get(i)).x;
            float coilEnd2Y = ((Point)this.rightCoil.get(i)).y;
            float arcAngle2 = this.arcAngle + 180;
            RgbaColor coilLeadColor2 = this.rightCoilColors[i];
            RgbaColor coilStartColor2 = this.rightCoilColors[i + 1];
            ParcelWriter.drawSplitArc(painter, coilEnd2X, coilEnd2Y, 16.0f, arcAngle2, coilLeadColor2, coilStartColor2);
        }
        // The core lines are light gray, whatever the voltages.
        this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        painter.drawLine((Point)this.leftCoupling.get(0), (Point)this.leftCoupling.get(1));
        painter.drawLine((Point)this.rightCoupling.get(0), (Point)this.rightCoupling.get(1));
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawContext.getClass();
        // Left path: terminal 0 to lead 0, along the coil to lead 1, then to terminal 1. All three
        // segments use terminal 0's current and the left phase, so the dots stay in step.
        this.drawCurrent(drawContext, ((CenterTappedTransformerModel) this.mModel).terminals[0].position, (Point)this.leads.get(0), ((CenterTappedTransformerModel) this.mModel).terminals[0].current, this.leftCoilCurrentCount);
        this.drawCurrent(drawContext, (Point)this.leads.get(0), (Point)this.leads.get(1), ((CenterTappedTransformerModel) this.mModel).terminals[0].current, this.leftCoilCurrentCount);
        this.drawCurrent(drawContext, (Point)this.leads.get(1), ((CenterTappedTransformerModel) this.mModel).terminals[1].position, ((CenterTappedTransformerModel) this.mModel).terminals[0].current, this.leftCoilCurrentCount);
        this.drawCurrent(drawContext, ((CenterTappedTransformerModel) this.mModel).terminals[2].position, (Point)this.leads.get(2), ((CenterTappedTransformerModel) this.mModel).terminals[4].current, this.rightCoilCurrentCount);
        // Right path runs straight from lead 2 (y 64) to lead 4 (y -64), passing the tap at lead 3
        // (y 0), and uses terminal 4's current.
        this.drawCurrent(drawContext, (Point)this.leads.get(2), (Point)this.leads.get(4), (((CenterTappedTransformerModel) this.mModel).terminals[4].current), this.rightCoilCurrentCount);
        this.drawCurrent(drawContext, (Point)this.leads.get(4), ((CenterTappedTransformerModel) this.mModel).terminals[4].position, ((CenterTappedTransformerModel) this.mModel).terminals[4].current, this.rightCoilCurrentCount);
        // The tap path covers only lead 3 to terminal 3, using the middle phase.
        this.drawCurrent(drawContext, (Point)this.leads.get(3), ((CenterTappedTransformerModel) this.mModel).terminals[3].position, ((CenterTappedTransformerModel) this.mModel).terminals[3].current, this.middleCoilCurrentCount);
    }

    @Override
    public CenterTappedTransformerModel getModel() {
        return model;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public int getHeight() {
        return 128;
    }

    @Override
    public int getCollideWidth() {
        return 128;
    }

    @Override
    public int getCollideHeight() {
        return 128;
    }

    @Override
    public int getScopeWidth() {
        return 128;
    }

    @Override
    public int getScopeHeight() {
        // The scope area is 32 taller than the 128-high body.
        return 160;
    }

    @Override
    public String getInfo() {
        // Clears the shared builder first, so no text from an earlier call is kept.
        this.clearStringBuilder();
        StringBuilder sb = this.stringBuilder;
        ComponentInfo.appendHeader(this.resourceResolver, ComponentType.CENTER_TAPPED_TRANSFORMER, null, sb, "\n");
        sb.append("L = ");
        ComponentInfo.appendValue(((CenterTappedTransformerModel) this.mModel).inductance, "H", sb, "\n");
        // The ratio prints as 1:ratio; for example, a ratio of 2 gives "R = 1:2".
        sb.append("R = 1:");
        sb.append(((CenterTappedTransformerModel) this.mModel).ratio);
        sb.append("\n");
        sb.append("Vd1 = ");
        // Vd1 is terminal 0's voltage minus terminal 1's. Each appendAll here gets the formatted
        // value, a newline and then the next label.
        ComponentInfo.appendAll(sb,
                SiFormatting.formatSiAlt("V", ((CenterTappedTransformerModel) this.mModel).getVoltage(0) - ((CenterTappedTransformerModel) this.mModel).getVoltage(1)),
                "\n", "Vd2 = ");
        // Vd2 spans the right coil ends, terminal 2 minus terminal 4, and skips the tap.
        ComponentInfo.appendAll(sb,
                SiFormatting.formatSiAlt("V", ((CenterTappedTransformerModel) this.mModel).getVoltage(2) - ((CenterTappedTransformerModel) this.mModel).getVoltage(4)),
                "\n", "I1 = ");
        ComponentInfo.appendValue(((CenterTappedTransformerModel) this.mModel).terminals[0].current, "A", sb, "\n");
        sb.append("I2 = ");
        // I2 is terminal 2's current with its sign flipped.
        ComponentInfo.appendValue(-((CenterTappedTransformerModel) this.mModel).terminals[2].current, "A", sb, "\n");
        sb.append("I3 = ");
        // The last line ends without a newline.
        sb.append(SiFormatting.formatSiAlt("A", ((CenterTappedTransformerModel) this.mModel).terminals[3].current));
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns 17 points in a fixed order: 4 left arc centres, 4 right arc centres, 2 and 2
        // core line ends, then 5 leads. The list holds the stored Point objects themselves, not
        // copies.
        List list = new ArrayList();
        list.addAll((List<Point>)(this.leftCoil));
        list.addAll((List<Point>)(this.rightCoil));
        list.addAll((List<Point>)(this.leftCoupling));
        list.addAll((List<Point>)(this.rightCoupling));
        list.addAll((List<Point>)(this.leads));
        return list;
    }
}
