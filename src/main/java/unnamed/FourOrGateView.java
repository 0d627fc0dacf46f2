/*
 * Draws a four-input OR gate. initPoints must run first, because it builds the lead and body point
 * lists. getLeads, getModifiablePoints and pipelineDrawOutline throw an uninitialized-property
 * exception while either list is unset. Every point is an offset from the model center.
 * pipelineDrawOutline draws one voltage-coloured wire per terminal to the lead with the same
 * index, then draws the body outline in light gray.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.calvadex.circuitsimulator.model.circuit.FourOrGateModel;
import com.calvadex.circuitsimulator.model.circuit.GateModel;

import java.util.ArrayList;
import java.util.List;

public class FourOrGateView extends GateComponent {

    private List<Point> body;
    protected List<Point> leads;

    public FourOrGateView(FourOrGateModel model) {
        super(model);
    }

    public final List<Point> getLeads() {
        List<Point> leads = this.leads;
        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("leads");
            throw null;
        }

        return leads;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Builds a fresh list each call, with the five leads first and the body points after them.
        List<Point> points = new ArrayList<>();
        points.addAll(this.getLeads());
        List<Point> body = this.body;
        if (body == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }

        points.addAll(body);
        return points;
    }

    @Override
    public void initPoints() {
        super.initPoints();
        // Each call installs a new lead list, so running initPoints again replaces the old points
        // instead of adding to them.
        this.setLeads(new ArrayList<>());
        List<Point> leads = this.getLeads();
        // The offset is applied to the result of copy(), not to the model center itself.
        Point lead = this.getModelCenter().copy();
        // Leads 0 to 3 are the inputs on the left side, from (-20,64) down to (-20,-64). Their
        // order must follow the terminal order, because pipelineDrawOutline pairs terminal i with
        // lead i.
        lead.offset(-20.0F, 64.0F);
        leads.add(lead);
        leads = this.getLeads();
        lead = this.getModelCenter().copy();
        lead.offset(-16.0F, 32.0F);
        leads.add(lead);
        leads = this.getLeads();
        lead = this.getModelCenter().copy();
        lead.offset(-16.0F, -32.0F);
        leads.add(lead);
        leads = this.getLeads();
        lead = this.getModelCenter().copy();
        lead.offset(-20.0F, -64.0F);
        leads.add(lead);
        leads = this.getLeads();
        lead = this.getModelCenter().copy();
        // Lead 4 is the output at the tip, (64,0), which is also a point of the body outline.
        lead.offset(64.0F, 0.0F);
        leads.add(lead);

        // Outline of the gate body, traced around its curved shape
        List<Point> body = new ArrayList<>();
        this.body = body;
        // The outline starts at (-32,96) and runs along the convex front through the tip (64,0) to
        // (-32,-96). It returns along the concave back edge through (-13,0) and ends at (-32,96)
        // again, so it closes without a separate closing segment.
        Point start = this.getModelCenter().copy();
        start.offset(-32.0F, 96.0F);
        body.add(start);
        ComponentInfo.addPoint(getModelCenter(), -16.0F, 92.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 3.0F, 87.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 22.0F, 77.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 42.0F, 59.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 53.0F, 44.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 60.0F, 24.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 64.0F, 0.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 60.0F, -24.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 53.0F, -44.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 42.0F, -59.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 22.0F, -77.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), 3.0F, -87.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -16.0F, -92.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -32.0F, -96.0F, this.body);
        // These back-edge points equal the four input lead offsets, so each input wire ends on the
        // curve.
        ComponentInfo.addPoint(getModelCenter(), -20.0F, -64.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -16.0F, -32.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -13.0F, 0.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -16.0F, 32.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -20.0F, 64.0F, this.body);
        ComponentInfo.addPoint(getModelCenter(), -32.0F, 96.0F, this.body);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        // Only a GateModel provides terminal counts and voltages. A count above five would make
        // getLeads().get(terminal) go past the five leads.
        int terminalCount = ((GateModel) this.mModel).getTerminalCount();

        for (int terminal = 0; terminal < terminalCount; ++terminal) {
            this.setVoltageColor(painter, ((GateModel) this.mModel).getVoltage(terminal));
            painter.drawLine(((GateModel) this.mModel).getTerminal(terminal).position, this.getLeads().get(terminal));
        }

        this.setVoltageColor(painter, RgbaColor.LIGHT_GRAY);
        List<Point> body = this.body;
        if (body == null) {
            Intrinsics.throwUninitializedPropertyAccessException("body");
            throw null;
        }

        // The loop draws body.size() - 1 segments, each joining point index to point index + 1.
        // For the 21 outline points that gives 20 segments, from 0→1 up to 19→20.
        int last = body.size() - 1;
        int index = 0;
        while (index < last) {
            List<Point> current = this.body;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }

            Point from = current.get(index);
            List<Point> next = this.body;
            if (next == null) {
                Intrinsics.throwUninitializedPropertyAccessException("body");
                throw null;
            }

            // The index is incremented before next.get(index), so each segment ends at the point
            // after from.
            index++;
            painter.drawLine(from, next.get(index));
        }
    }

    public final void setLeads(List<Point> leads) {
        this.leads = leads;
    }
}
