/*
 * Renders a thyristor and reports its readings, taking voltages, currents and terminal positions
 * from the ThyristorModel, where terminals 0, 1 and 2 are the ones labelled a, c and g in getInfo.
 * initPoints must run first: it builds the lead, body and plate point lists from the model centre
 * that the drawing methods and getModifiablePoints read, and they throw if it has not.
 * updateCurrent advances one dot phase per terminal current, which pipelineDrawCurrent uses to
 * animate current along the wires drawn by pipelineDrawOutline.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.ThyristorModel;

import java.util.ArrayList;
import java.util.List;

public final class ThyristorElement extends CircuitComponent {

    /**
     * Dot phases, each replaced in updateCurrent from its terminal's current and read in
     * pipelineDrawCurrent: gate uses terminal 2, cathode 1, anode 0.
     */
    private double anodeCurrentCount;
    private double cathodeCurrentCount;
    private double gateCurrentCount;

    /**
     * Filled by initPoints with points offset from the model centre; before that they are null and
     * every reader throws an uninitialized-property exception.
     */
    private List<Point> leads;
    private List<Point> plate;
    private List<Point> body;

    public ThyristorElement(ThyristorModel pModel){
        super(pModel);
    }

    @Override
    public String getInfo(){
        // The builder is a shared field, so it is cleared first, and the returned String is a
        // snapshot later calls cannot alter.
        clearStringBuilder();
        ResourceResolver res = this.resourceResolver;
        StringBuilder sb = this.stringBuilder;
        res.getClass();
        // Each append call ends by writing the label of the next line, so a value and its label
        // sit in different calls; moving a line means moving its label too.
        ComponentInfo.appendHeader(res, ComponentType.THYRISTOR, sb, "\n", "Vac = ");

        {
            ThyristorModel model = (ThyristorModel) this.mModel;
            // Vac is terminal 0 minus terminal 1; voltages of 5 V and 0.7 V give 4.3 V.
            String value = SiFormatting.formatSiAlt("V", model.getVoltage(0) - model.getVoltage(1));
            ComponentInfo.appendAll(sb, value, "\n", "Vag = ");
        }
        {
            ThyristorModel model = (ThyristorModel) this.mModel;
            String value = SiFormatting.formatSiAlt("V", model.getVoltage(0) - model.getVoltage(2));
            ComponentInfo.appendAll(sb, value, "\n", "Vgc = ");
        }
        {
            ThyristorModel model = (ThyristorModel) this.mModel;
            // Vgc is gate minus cathode, so a gate at 0.8 V over a cathode at 0 V gives 0.8 V.
            String value = SiFormatting.formatSiAlt("V", model.getVoltage(2) - model.getVoltage(1));
            ComponentInfo.appendAll(sb, value, "\n", "Ia = ");
        }
        {
            ThyristorModel model = (ThyristorModel) this.mModel;
            var current = model.terminals[0].current;
            ComponentInfo.appendValue(current, "A", sb, "\n");
        }
        {
            // appendValue takes only a trailing newline, so the Ig label is written here by hand.
            sb.append("Ig = ");
            ThyristorModel model = (ThyristorModel) this.mModel;
            var current = model.terminals[2].current;
            ComponentInfo.appendValue(current, "A", sb, "\n");
        }
        {
            // The power line comes last and gets no trailing newline.
            sb.append("P = ".concat(SiFormatting.formatSiAlt("W", ((ThyristorModel) this.mModel).getPower())));
            StringBuilder builder = this.stringBuilder;
            String info = builder.toString();
            return info;
        }
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The list is new, but its points are the same objects as in leads, plate and body, so
        // moving them moves the drawn shape; the order is three leads, two plate points, three
        // body points.
        List<Point> points = new ArrayList<>();
        List<Point> leadList = this.leads;
        if(leadList == null){
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        points.addAll(leadList);
        List<Point> plateList = this.plate;
        if(plateList == null){
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }

        points.addAll(plateList);
        List<Point> bodyList = this.body;
        if(bodyList == null){
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }

        points.addAll(bodyList);
        return points;
    }

    @Override
    public void initPoints() {
        // Every point is a fresh copy of the centre, so offsets never add up; with centre (100,
        // 100) the leads become (100, 116), (100, 84) and (132, 164).
        ArrayList<Point> leadList = new ArrayList<>();
        this.leads = leadList;
        Point point = this.getModelCenter().copy();
        point.offset(0f, 16f);
        leadList.add(point);

        {
            List<Point> list = this.leads;
            if(list == null){
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }

            Point leadPoint = this.getModelCenter().copy();
            leadPoint.offset(0f, -16f);
            list.add(leadPoint);
        }
        {
            List<Point> list = this.leads;
            if(list == null){
                Intrinsics.throwUninitializedPropertyAccessException("leads");
                throw null;
            }

            Point leadPoint = this.getModelCenter().copy();
            leadPoint.offset(32f, 64f);
            list.add(leadPoint);
        }
        // The body points (-16, -16), (16, -16) and (0, 16) form the triangle, its tip at the same
        // spot as leads[0].
        ArrayList<Point> bodyList = new ArrayList<>();
        this.body = bodyList;
        Point bodyPoint = this.getModelCenter().copy();
        bodyPoint.offset(-16f, -16f);
        bodyList.add(bodyPoint);
        {
            List<Point> list = this.body;
            if(list == null){
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }

            Point nextPoint = this.getModelCenter().copy();
            nextPoint.offset(16f, -16f);
            list.add(nextPoint);
        }
        {
            List<Point> list = this.body;
            if(list == null){
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }

            bodyPoint = this.getModelCenter().copy();
            bodyPoint.offset(0f, 16f);
            list.add(bodyPoint);
            // The plate is a 32-unit bar from (-16, 16) to (16, 16) that passes through the
            // triangle tip.
            ArrayList<Point> plateList = new ArrayList<>();
            this.plate = plateList;
            point = this.getModelCenter().copy();
            point.offset(-16f, 16f);
            plateList.add(point);
            list = this.plate;
            if(list == null){
                Intrinsics.throwUninitializedPropertyAccessException("plate");
                throw null;
            }

            bodyPoint = this.getModelCenter().copy();
            bodyPoint.offset(16f, 16f);
            list.add(bodyPoint);
        }
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer dc) {
        dc.getClass();
        // After the base call, each segment runs from its first point toward the second with that
        // terminal's current and dot phase.
        super.pipelineDrawCurrent(dc);
        Point corPt = ((ThyristorModel) this.mModel).terminals[2].position;
        List<Point> leadsPt = this.leads;

        if (leadsPt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        Point point = leadsPt.get(2);
        double current = ((ThyristorModel) this.mModel).terminals[2].current;
        double dotCount = this.gateCurrentCount;
        drawCurrent(dc, corPt, point, current, dotCount);

        List<Point> leadsPt1 = this.leads;
        if (leadsPt1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        // Gate current continues from leads[2] to leads[0] with the same gate phase, so dots stay
        // in step across both gate segments.
        corPt = leadsPt1.get(2);
        leadsPt = this.leads;
        if (leadsPt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        point = leadsPt.get(0);
        current = ((ThyristorModel) this.mModel).terminals[2].current;
        dotCount = this.gateCurrentCount;
        drawCurrent(dc, corPt, point, current, dotCount);

        // Cathode current runs from terminal 1 to leads[0] and anode current from terminal 0 to
        // leads[1], matching the wires in pipelineDrawOutline.
        corPt = ((ThyristorModel) this.mModel).terminals[1].position;
        leadsPt1 = this.leads;
        if (leadsPt1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        point = leadsPt1.get(0);
        current = ((ThyristorModel) this.mModel).terminals[1].current;
        dotCount = this.cathodeCurrentCount;
        drawCurrent(dc, corPt, point, current, dotCount);

        corPt = ((ThyristorModel) this.mModel).terminals[0].position;
        leadsPt1 = this.leads;
        if (leadsPt1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        point = leadsPt1.get(1);
        current = ((ThyristorModel) this.mModel).terminals[0].current;
        dotCount = this.anodeCurrentCount;
        drawCurrent(dc, corPt, point, current, dotCount);
    }

    @Override
    public void pipelineDrawOutline(Painter dc) {
        dc.getClass();
        // All three colours come from the terminal voltages before drawing; each group of lines
        // below first selects the colour of its terminal.
        RgbaColor anodeColor = this.getVoltageColor(((ThyristorModel) this.mModel).getVoltage(0));
        anodeColor.getClass();

        RgbaColor cathodeColor = this.getVoltageColor(((ThyristorModel) this.mModel).getVoltage(1));
        cathodeColor.getClass();

        RgbaColor gateColor = this.getVoltageColor(((ThyristorModel) this.mModel).getVoltage(2));
        gateColor.getClass();

        this.setVoltageColor(dc, cathodeColor);
        Point terminalPoint = ((ThyristorModel) this.mModel).terminals[1].position;
        List<Point> leadList = this.leads;
        if (leadList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        Point start = leadList.get(0);
        dc.drawLine(terminalPoint, start);

        List<Point> plateList = this.plate;
        if (plateList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("plate");
            throw null;
        }
        start = plateList.get(0);
        Point end = plateList.get(1);
        dc.drawLine(start, end);

        this.setVoltageColor(dc, anodeColor);
        terminalPoint = ((ThyristorModel) this.mModel).terminals[0].position;
        leadList = this.leads;
        if (leadList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        start = leadList.get(1);
        dc.drawLine(terminalPoint, start);

        List<Point> bodyList = this.body;
        if (bodyList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }

        // The triangle is drawn in the anode colour from the three body points.
        float x1 = bodyList.get(0).x;

        Point bodyPoint = bodyList.get(0);
        float y1 = bodyPoint.y;

        float x2 = bodyList.get(1).x;

        bodyPoint = bodyList.get(1);
        float y2 = bodyPoint.y;

        float x3 = bodyList.get(2).x;

        bodyPoint = bodyList.get(2);
        float y3 = bodyPoint.y;

        dc.drawTriangle(x1, y1, x2, y2, x3, y3);

        this.setVoltageColor(dc, gateColor);
        terminalPoint = ((ThyristorModel) this.mModel).terminals[2].position;
        leadList = this.leads;
        if (leadList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        start = leadList.get(2);
        dc.drawLine(terminalPoint, start);

        // The gate wire continues from leads[2] to leads[0], meeting the cathode lead, still in
        // the gate colour.
        start = leadList.get(0);
        end = leadList.get(2);
        dc.drawLine(start, end);
    }

    @Override
    public void updateCurrent() {
        super.updateCurrent();
        // Each new phase is computed from the stored one, so it carries over between calls rather
        // than restarting.
        double current = ((ThyristorModel) this.mModel).terminals[2].current;
        double count = this.gateCurrentCount;
        this.gateCurrentCount = this.updateDotCount(current, count);
        current = ((ThyristorModel) this.mModel).terminals[1].current;
        count = this.cathodeCurrentCount;
        this.cathodeCurrentCount = this.updateDotCount(current, count);
        current = ((ThyristorModel) this.mModel).terminals[0].current;
        count = this.anodeCurrentCount;
        this.anodeCurrentCount = this.updateDotCount(current, count);
    }
}
