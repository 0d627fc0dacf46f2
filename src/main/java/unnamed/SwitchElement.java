/*
 * Draws and describes a two-terminal switch whose open or closed state is the model's shorted
 * flag. initPoints places two lead points and three blade points around the model center. Because
 * getModifiablePoints and the draw passes read these points, initPoints must run first. Drawing
 * picks the blade end from shorted, and current is drawn only when the switch is closed. toggle
 * flips shorted on touch up, and getInfo describes the current state as text.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.SwitchModel;

import java.util.ArrayList;
import java.util.List;

public class SwitchElement extends GroupedValueLabel {
    private List<Point> leads;
    private Point switchEndOpen;
    private Point switchEndShorted;
    private Point switchStart;


    public SwitchElement(SwitchModel model) {
        super(model);
    }

    @Override
    public String getInfo() {
        // The builder is shared across calls, so it is cleared before the header is written.
        clearStringBuilder();
        ComponentType type = ((SwitchModel)this.mModel).getType();
        ComponentInfo.appendHeader(this.resourceResolver, type, null, this.stringBuilder, " ");
        StringBuilder sb = this.stringBuilder;
        // A closed switch shows "[S]" with the terminal 0 voltage and the current; an open one
        // shows "[O]" with the size of the voltage difference, so -5 V is shown as 5 V.
        if (((SwitchModel)this.mModel).shorted) {
            ComponentInfo.appendAll(sb, "[S]", "\n", "V = ");
            sb.append(SiFormatting.formatSiAlt("V", ((SwitchModel)this.mModel).getVoltage(0))).append("\n").append("I = ").append(SiFormatting.formatAmps(((SwitchModel)this.mModel).getCurrent()));
        } else {
            ComponentInfo.appendAll(sb, "[O]", "\n", "Vd = ");
            sb.append(SiFormatting.formatSiAlt("V", Math.abs(((SwitchModel)this.mModel).getVoltageDiff())));
        }

        // The group line is appended only when the switch is in a group.
        if (((SwitchModel)this.mModel).group != null) {
            this.stringBuilder.append("\n").append("G = ").append(((SwitchModel)this.mModel).group);
        }

        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Order is the leads, then switchStart, switchEndOpen and switchEndShorted; capacity is
        // the lead count plus those three.
        ArrayList<Point> points = new ArrayList<>(this.leads.size() + 3);
        points.addAll(this.leads);
        points.add(this.switchStart);
        points.add(this.switchEndOpen);
        points.add(this.switchEndShorted);
        return points;
    }

    @Override
    public void initPoints() {
        // With the center at (100,100): leads (100,120) and (100,80), blade start (101,120),
        // closed end (101,80), open end (116,84), so the open blade tilts sideways.
        this.leads = new ArrayList<>(2);
        Point point = this.getModelCenter().copy();
        point.add(0.0F, 20.0F);
        this.leads.add(point);
        point = this.getModelCenter().copy();
        point.add(0.0F, -20.0F);
        this.leads.add(point);
        point = this.getModelCenter().copy();
        point.add(1.0F, 20.0F);
        Point copy = new Point();
        copy.x = point.x;
        copy.y = point.y;
        this.switchStart = copy;
        point = this.getModelCenter().copy();
        point.add(1.0F, -20.0F);
        copy = new Point();
        copy.x = point.x;
        copy.y = point.y;
        this.switchEndShorted = copy;
        point = this.getModelCenter().copy();
        point.add(16.0F, -16.0F);
        copy = new Point();
        copy.x = point.x;
        copy.y = point.y;
        this.switchEndOpen = copy;
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer ctx) {
        // Current is drawn only while the switch is closed.
        if (((SwitchModel)this.mModel).shorted) {
            super.pipelineDrawCurrent(ctx);
        }

    }

    @Override
    public void pipelineDrawOutline(Painter canvas) {
        // The terminal 0 color is computed before the canvas color is changed for the terminal 1
        // lead, so each lead line takes its own terminal's voltage color.
        RgbaColor startColor = this.getVoltageColor(((SwitchModel)this.mModel).getVoltage(0));
        this.setVoltageColor(canvas, this.getVoltageColor(((SwitchModel)this.mModel).getVoltage(1)));
        // Terminal 1 connects to leads[0] and terminal 0 to leads[1].
        canvas.drawLine(((SwitchModel)this.mModel).terminals[1].position, this.leads.get(0));
        this.setVoltageColor(canvas, startColor);
        canvas.drawLine(((SwitchModel)this.mModel).terminals[0].position, this.leads.get(1));
        this.setVoltageColor(canvas, this.theme.getSwitchColor());
        // The blade always starts at switchStart; only its end point changes with the state.
        if (((SwitchModel)this.mModel).shorted) {
            canvas.drawLine(this.switchStart, this.switchEndShorted);
        } else {
            canvas.drawLine(this.switchStart, this.switchEndOpen);
        }

    }

    @Override
    public void pipelineDrawTerminal(CanvasRenderer ctx) {
        super.pipelineDrawTerminal(ctx);
        // Saves the renderer's color so it can be restored after the 6x6 lead markers, each
        // centered on a lead by the 3-unit offset.
        this.tmpColor.assign(((CanvasRenderer)ctx).color);
        RgbaColor switchColor = this.theme.getSwitchColor();
        ((CanvasRenderer)ctx).setColor(switchColor);
        ((CanvasRenderer)ctx).draw(this.terminalTexture, this.leads.get(0).x - 3.0F, this.leads.get(0).y - 3.0F, 6.0F, 6.0F);
        ((CanvasRenderer)ctx).draw(this.terminalTexture, this.leads.get(1).x - 3.0F, this.leads.get(1).y - 3.0F, 6.0F, 6.0F);
        ((CanvasRenderer)ctx).setColor(this.tmpColor);
    }

    @Override
    public void toggle(TouchAction action) {
        // Only TOUCH_UP flips the state, so each tap toggles once; all other actions are ignored.
        if (action == TouchAction.TOUCH_UP) {
            ((SwitchModel)this.mModel).shorted = !((SwitchModel)this.mModel).shorted;
        }

    }
}
