/*
 * Draws and operates a two-position switch element with three terminals. initPoints places one
 * common lead and two contact leads around the model center. The outline wires each terminal to
 * its lead and draws the blade from the common lead to the contact chosen by the model position,
 * and the current animation follows that same path. leads stays null until initPoints runs, so
 * drawing and getModifiablePoints rely on it having been called first.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.DoubleSwitchModel;

import java.util.ArrayList;
import java.util.List;

public final class DoubleSwitchElement extends GroupedValueLabel {
    private List<Point> leads;

    public DoubleSwitchElement(DoubleSwitchModel model) {
        super(model);
    }

    /**
     * The name label sits 96 units left of the center and the value label 64 units right, both 48
     * units lower in y.
     */
    @Override
    public final int getLabelX(int flags) {
        return (int) getModelCenter().x - 96;
    }

    @Override
    public final int getValueLabelX(int flags) {
        return (int) getModelCenter().x + 64;
    }

    @Override
    public final int getLabelY(int flags) {
        // The center y is truncated to int before the subtraction, so a fractional part is dropped
        // rather than rounded.
        return (int) (((int) getModelCenter().y) - 48f);
    }

    @Override
    public final int getValueLabelY(int flags) {
        return (int) (((int) getModelCenter().y) - 48f);
    }

    @Override
    public final int getBoundingCenterX() {
        // Shifts the reported center 16 units left of the parent's value.
        return super.getBoundingCenterX() - 16;
    }

    @Override
    public final int getCollideWidth() {
        return 96;
    }

    @Override
    public final String getInfo() {
        // Reuses the shared stringBuilder after clearing it. The text is the switch header, then I
        // =, then the current through terminal 0 in amps.
        clearStringBuilder();
        StringBuilder sb = this.stringBuilder;
        ResourceResolver resolver = this.resourceResolver;
        DoubleSwitchModel model = (DoubleSwitchModel) mModel;
        ComponentInfo.appendHeader(resolver, ComponentType.SWITCH_SPDT, sb, "\n", "I");
        sb.append(" = ");
        final double current = model.terminals[0].current;
        sb.append(SiFormatting.formatAmps(current));
        return stringBuilder.toString();
    }

    @Override
    public final List<Point> getModifiablePoints() {
        // Returns a new list, so callers can add or remove entries without touching leads, though
        // the Point objects themselves are shared.
        List<Point> points = new ArrayList<>();
        points.addAll(leads);
        return points;
    }

    @Override
    public final void initPoints() {
        leads = new ArrayList<>(3);
        // switch points
        Point start = getModelCenter().copy();
        start.add(-32f, 0f);
        leads.add(start);

        Point left = getModelCenter().copy();
        left.add(0f, 32f);
        leads.add(left);

        Point right = getModelCenter().copy();
        right.add(0f, -32f);
        leads.add(right);
    }

    @Override
    public final void pipelineDrawOutline(Painter _r) {
        setVoltageColor(_r, getVoltageColor(((DoubleSwitchModel) mModel).getVoltage(0)));
        _r.drawLine(((DoubleSwitchModel) mModel).terminals[0].position, leads.get(0));

        setVoltageColor(_r, getVoltageColor(((DoubleSwitchModel) mModel).getVoltage(1)));
        _r.drawLine(((DoubleSwitchModel) mModel).terminals[1].position, leads.get(1));

        setVoltageColor(_r, getVoltageColor(((DoubleSwitchModel) mModel).getVoltage(2)));
        _r.drawLine(((DoubleSwitchModel) mModel).terminals[2].position, leads.get(2));

        final DoubleSwitchModel mModel = (DoubleSwitchModel) this.mModel;
        setVoltageColor(_r, theme.getSwitchColor());
        // Position 0 points the blade at lead 1, and position 1 points it at lead 2.
        _r.drawLine(leads.get(0), leads.get(mModel.getPosition() + 1));
    }

    @Override
    public final void pipelineDrawTerminal(CanvasRenderer _r) {
        super.pipelineDrawTerminal(_r);

        // The renderer color is saved, set to light gray for the lead markers, and restored
        // afterwards.
        tmpColor.assign(((CanvasRenderer) _r).color);
        ((CanvasRenderer) _r).setColor(RgbaColor.LIGHT_GRAY);

        for (int i = 0; i < 3; i++) {
            TextureRegion region = this.terminalTexture;
            // Each marker is a 6 by 6 texture centered on its lead.
            float x = leads.get(i).x - 3f;
            float y = leads.get(i).y - 3f;
            float width = 6f;
            float height = 6f;
            ((CanvasRenderer) _r).draw(region, x, y, width, height);
        }

        ((CanvasRenderer) _r).setColor(tmpColor);
    }

    @Override
    public final void pipelineDrawCurrent(CanvasRenderer _r) {
        final DoubleSwitchModel mModel = (DoubleSwitchModel) this.mModel;
        final Point st0 = mModel.terminals[0].position;
        final Point lead0 = leads.get(0);
        drawCurrent(_r, st0, lead0, mModel.getCurrent(), mCurrentCount);
        // Current runs from terminal 0 to the common lead, then to the selected contact lead, then
        // on to that contact's terminal at index position + 1.
        drawCurrent(_r, lead0, leads.get((mModel.getPosition() + 1)), mModel.getCurrent(), mCurrentCount);
        drawCurrent(_r, leads.get((mModel.getPosition() + 1)), mModel.terminals[(mModel.getPosition() + 1)].position, mModel.getCurrent(), mCurrentCount);
    }

    @Override
    public final void toggle(TouchAction action) {
        // Acts only on touch-up. The position steps from 0 to 1, and from 1 to 2, which wraps to
        // 0, so it alternates between the two contacts.
        if (action == TouchAction.TOUCH_UP) {
            final DoubleSwitchModel mModel = (DoubleSwitchModel) this.mModel;
            // switch to next position
            mModel.setPosition(mModel.getPosition() + 1);
            if (mModel.getPosition() >= 2) mModel.setPosition(0);
        }
    }
}
