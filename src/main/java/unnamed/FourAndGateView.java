/*
 * Draws a four-input AND gate as line segments placed relative to the model's center. initPoints
 * must run first: it builds five lead points and a closed outline of sixteen body points, each
 * offset from getModelCenter(). pipelineDrawOutline then joins each model terminal to the lead
 * with the same index, colored by voltage, and traces the body in light gray. getModifiablePoints
 * exposes the leads and then the body points. Every access to leads or body throws an
 * uninitialized-property exception until initPoints has assigned them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.FourAndGateModel;
import com.calvadex.circuitsimulator.model.circuit.GateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * View of a four-input AND gate.
 */
public class FourAndGateView extends GateComponent {
    public FourAndGateView(FourAndGateModel model) {
        super(model);
    }

    /**
     * Lead points.
     */
    protected List<Point> leads;

    /**
     * Drawable body lines.
     */
    private List<Point> body;

    /**
     * Returns the stored list itself, so callers that add to it change what gets drawn. Throws if
     * initPoints has not set leads yet.
     */
    public final List<Point> getLeads() {
        List<Point> list = leads;
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }
        return list;
    }


    @Override
    public List<Point> getModifiablePoints() {
        // Builds a new list on each call, with leads first and body after: indices 0 to 4 are
        // leads and 5 to 20 are body points. The Point objects themselves are shared with the
        // view.
        ArrayList arrayList0 = new ArrayList();
        arrayList0.addAll(this.getLeads());
        List list0 = this.body;
        if(list0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        arrayList0.addAll(list0);
        return arrayList0;
    }

    @Override
    public void initPoints() {
        // The parent's setup runs before any point is derived from getModelCenter().
        super.initPoints();
        // Each call installs a new list, so calling initPoints again rebuilds the leads instead of
        // appending to them.
        this.setLeads(new ArrayList());
        // The four inputs sit at x-offset -32 with y-offsets 64, 32, -32 and -64. The output,
        // lead4, is at (64, 0), the same spot as body8, the outermost point of the curve.
        Point lead0 = this.getModelCenter().copy();
        lead0.offset(-32.0f, 64.0f);
        this.getLeads().add(lead0);
        Point lead1 = this.getModelCenter().copy();
        lead1.offset(-32.0f, 32.0f);
        this.getLeads().add(lead1);
        Point lead2 = this.getModelCenter().copy();
        lead2.offset(-32.0f, -32.0f);
        this.getLeads().add(lead2);
        Point lead3 = this.getModelCenter().copy();
        lead3.offset(-32.0f, -64.0f);
        this.getLeads().add(lead3);
        Point lead4 = this.getModelCenter().copy();
        lead4.offset(64.0f, 0.0f);
        this.getLeads().add(lead4);
        // The body starts at (-32, -96) and runs along the flat edge to (-32, 96). It then curves
        // through (22, 77), (64, 0) and (22, -77) back to (-32, -96), so the first and last points
        // coincide and the outline closes.
        ArrayList arrayList0 = new ArrayList();
        this.body = arrayList0;
        Point body0 = this.getModelCenter().copy();
        body0.offset(-32.0f, -96.0f);
        arrayList0.add(body0);
        List list0 = this.body;
        if(list0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body1 = this.getModelCenter().copy();
        body1.offset(-32.0f, 96.0f);
        list0.add(body1);
        List list1 = this.body;
        if(list1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body2 = this.getModelCenter().copy();
        body2.offset(-16.0f, 92.0f);
        list1.add(body2);
        List list2 = this.body;
        if(list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body3 = this.getModelCenter().copy();
        body3.offset(3.0f, 87.0f);
        list2.add(body3);
        List list3 = this.body;
        if(list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body4 = this.getModelCenter().copy();
        body4.offset(22.0f, 77.0f);
        list3.add(body4);
        List list4 = this.body;
        if(list4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body5 = this.getModelCenter().copy();
        body5.offset(42.0f, 59.0f);
        list4.add(body5);
        List list5 = this.body;
        if(list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body6 = this.getModelCenter().copy();
        body6.offset(53.0f, 44.0f);
        list5.add(body6);
        List list6 = this.body;
        if(list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body7 = this.getModelCenter().copy();
        body7.offset(60.0f, 24.0f);
        list6.add(body7);
        List list7 = this.body;
        if(list7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body8 = this.getModelCenter().copy();
        body8.offset(64.0f, 0.0f);
        list7.add(body8);
        List list8 = this.body;
        if(list8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body9 = this.getModelCenter().copy();
        body9.offset(60.0f, -24.0f);
        list8.add(body9);
        List list9 = this.body;
        if(list9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body10 = this.getModelCenter().copy();
        body10.offset(53.0f, -44.0f);
        list9.add(body10);
        List list10 = this.body;
        if(list10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body11 = this.getModelCenter().copy();
        body11.offset(42.0f, -59.0f);
        list10.add(body11);
        List list11 = this.body;
        if(list11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body12 = this.getModelCenter().copy();
        body12.offset(22.0f, -77.0f);
        list11.add(body12);
        List list12 = this.body;
        if(list12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body13 = this.getModelCenter().copy();
        body13.offset(3.0f, -87.0f);
        list12.add(body13);
        List list13 = this.body;
        if(list13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body14 = this.getModelCenter().copy();
        body14.offset(-16.0f, -92.0f);
        list13.add(body14);
        List list14 = this.body;
        if(list14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        Point body15 = this.getModelCenter().copy();
        body15.offset(-32.0f, -96.0f);
        list14.add(body15);
    }

    @Override
    public void pipelineDrawOutline(Painter painter0) {
        // Lead v1 is paired with terminal v1, so the model's terminal order must match the lead
        // order set in initPoints. terminalCount must not exceed five, or getLeads().get(v1)
        // throws.
        int v = ((GateModel) mModel).terminalCount();
        for(int v1 = 0; v1 < v; ++v1) {
            this.setVoltageColor(painter0, ((GateModel) mModel).terminalVoltage(v1));
            painter0.drawLine(((GateModel) mModel).terminal(v1).position, this.getLeads().get(v1));
        }
        // The body is always drawn in light gray, whatever the terminal voltages are.
        this.setVoltageColor(painter0, RgbaColor.LIGHT_GRAY);
        List list0 = this.body;
        if(list0 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }
        // n points give n - 1 segments: the 16 body points draw 15 lines, and the last line ends
        // where the first one started.
        int v2 = list0.size() - 1;
        for(int v3 = 0; v3 < v2; ++v3) {
            List<Point> list1 = this.body;
            if(list1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            Point b0 = list1.get(v3);
            List<Point> list2 = this.body;
            if(list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }
            painter0.drawLine(b0, list2.get(v3 + 1));
        }
    }

    /**
     * Replaces the leads list as a whole; initPoints calls this before adding its five leads.
     */
    public final void setLeads(List<Point> list0) {
        this.leads = list0;
    }
}
