/*
 * Draws a double-pole double-throw switch for a DpdtSwitchModel. initPoints places six lead points
 * around the model center, one per terminal index. The drawing methods connect each terminal to
 * its lead and each pole lead to the throw lead chosen by the model's position. toggle moves
 * position between 0 and 1 on touch release, which switches both blades at once. Current dots
 * advance per pole in updateCurrent and are drawn along the same terminal, lead and blade path.
 * initPoints must run before any method that reads leads.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.switches.DpdtSwitchModel;

import java.util.ArrayList;
import java.util.List;

public final class DpdtSwitchView extends GroupedValueLabel {
    /**
     * Indexed by terminal number, so leads.get(k) pairs with terminals[k]; pole leads are 0 and 1,
     * throw leads 2 to 5.
     */
    private List<Point> leads;
    /**
     * Dot-animation phases for the pole through terminal 0 and the pole through terminal 1,
     * updated by updateCurrent.
     */
    private double firstCurrentCount;
    private double secondCurrentCount;
    public DpdtSwitchView(final DpdtSwitchModel model) {
        super(model);
    }

    @Override
    public int getWidth() {
        return 80;
    }

    @Override
    public int getHeight() {
        return 160;
    }

    @Override
    public int getCollideWidth() {
        return 96;
    }

    @Override
    public int getCollideHeight() {
        return 160;
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list, so callers can add or remove entries without altering leads; the
        // Point objects themselves are shared.
        final List<Point> editor = new ArrayList<>();
        editor.addAll(leads);
        return editor;
    }

    @Override
    public void initPoints() {
        // Offsets from the model center are lead 0 (-32,32), 1 (-32,-64), 2 (0,64), 3 (0,0), 4
        // (0,-32) and 5 (0,-96); insertion order matters because the list index must equal the
        // terminal index.
        leads = new ArrayList<>();

        Point newPoint;
        // Terminal 0
        newPoint = getModelCenter().copy();
        newPoint.add(-32, 32);
        leads.add(newPoint);
        // Terminal 1
        newPoint = getModelCenter().copy();
        newPoint.add(-32, -64);
        leads.add(newPoint);
        // Terminal 2
        newPoint = getModelCenter().copy();
        newPoint.add(0, 64);
        leads.add(newPoint);
        // Terminal 3
        leads.add(getModelCenter().copy());
        // Terminal 4
        newPoint = getModelCenter().copy();
        newPoint.add(0, -32);
        leads.add(newPoint);
        // Terminal 5
        newPoint = getModelCenter().copy();
        newPoint.add(0, -96);
        leads.add(newPoint);
    }

    @Override
    public void pipelineDrawOutline(final Painter canvas) {
        setVoltageColor(canvas, getVoltageColor(((DpdtSwitchModel) mModel).getVoltage(0)));
        final Point ps1 = ((DpdtSwitchModel) mModel).terminals[0].position;
        canvas.drawLine(ps1, leads.get(0));

        setVoltageColor(canvas, getVoltageColor(((DpdtSwitchModel) mModel).getVoltage(2)));
        final Point ps2 = ((DpdtSwitchModel) mModel).terminals[2].position;
        canvas.drawLine(ps2, leads.get(2));

        setVoltageColor(canvas, getVoltageColor(((DpdtSwitchModel) mModel).getVoltage(3)));
        final Point ps3 = ((DpdtSwitchModel) mModel).terminals[3].position;
        canvas.drawLine(ps3, leads.get(3));

        setVoltageColor(canvas, getVoltageColor(((DpdtSwitchModel) mModel).getVoltage(1)));
        final Point ps4 = ((DpdtSwitchModel) mModel).terminals[1].position;
        canvas.drawLine(ps4, leads.get(1));

        setVoltageColor(canvas, getVoltageColor(((DpdtSwitchModel) mModel).getVoltage(4)));
        final Point ps5 = ((DpdtSwitchModel) mModel).terminals[4].position;
        canvas.drawLine(ps5, leads.get(4));

        setVoltageColor(canvas, getVoltageColor(((DpdtSwitchModel) mModel).getVoltage(5)));
        final Point ps6 = ((DpdtSwitchModel) mModel).terminals[5].position;
        canvas.drawLine(ps6, leads.get(5));

        // Blades: pole lead 0 goes to lead position+2 and pole lead 1 to lead position+4, so
        // position 0 links 0-2 and 1-4, and position 1 links 0-3 and 1-5.
        setVoltageColor(canvas, theme.getSwitchColor());
        final Point to1s = leads.get(0);
        canvas.drawLine(
                to1s,
                leads.get(((DpdtSwitchModel) mModel).position + 2)
        );

        final Point to2s = leads.get(1);
        canvas.drawLine(
                to2s,
                leads.get(((DpdtSwitchModel) mModel).position + 4)
        );
    }

    @Override
    public void updateCurrent() {
        // Each pole's dot phase follows the current at its pole terminal, 0 or 1.
        firstCurrentCount = updateDotCount(((DpdtSwitchModel) mModel).terminals[0].current, firstCurrentCount);
        secondCurrentCount = updateDotCount(((DpdtSwitchModel) mModel).terminals[1].current, secondCurrentCount);
    }

    @Override
    public void pipelineDrawCurrent(final CanvasRenderer canvas) {
        // Each pole's dots run in three segments that share the pole terminal's current and phase:
        // lead to pole terminal, selected throw lead to pole lead, and selected throw terminal to
        // its lead.
        drawCurrent(
                canvas,
                leads.get(0),
                ((DpdtSwitchModel) mModel).terminals[0].position,
                ((DpdtSwitchModel) mModel).terminals[0].current,
                firstCurrentCount
        );

        drawCurrent(
                canvas,
                leads.get(((DpdtSwitchModel) mModel).position + 2),
                leads.get(0),
                ((DpdtSwitchModel) mModel).terminals[0].current,
                firstCurrentCount
        );

        drawCurrent(
                canvas,
                ((DpdtSwitchModel) mModel).terminals[((DpdtSwitchModel) mModel).position + 2].position,
                leads.get(((DpdtSwitchModel) mModel).position + 2),
                ((DpdtSwitchModel) mModel).terminals[0].current,
                firstCurrentCount
        );

        drawCurrent(
                canvas,
                leads.get(1),
                ((DpdtSwitchModel) mModel).terminals[1].position,
                ((DpdtSwitchModel) mModel).terminals[1].current,
                secondCurrentCount
        );

        drawCurrent(
                canvas,
                leads.get(((DpdtSwitchModel) mModel).position + 4),
                leads.get(1),
                ((DpdtSwitchModel) mModel).terminals[1].current,
                secondCurrentCount
        );

        drawCurrent(
                canvas,
                ((DpdtSwitchModel) mModel).terminals[((DpdtSwitchModel) mModel).position + 4].position,
                leads.get(((DpdtSwitchModel) mModel).position + 4),
                ((DpdtSwitchModel) mModel).terminals[1].current,
                secondCurrentCount
        );
    }

    @Override
    public void toggle(final TouchAction state) {
        // Cycles between the two switch positions on release
        if (state != TouchAction.TOUCH_UP) {
            return;
        }
        DpdtSwitchModel model = (DpdtSwitchModel) mModel;
        // Pre-increment then wrap: 0 becomes 1, and 1 becomes 2 and resets to 0, so position stays
        // within the two blade targets.
        if (++model.position >= 2) {
            model.position = 0;
        }
    }

    @Override
    public int getBoundingCenterX() {
        // Shifts the bounding center 16 left of the inherited one; getBoundingCenterY does the
        // same upward.
        return super.getBoundingCenterX() - 16;
    }

    @Override
    public int getBoundingCenterY() {
        return super.getBoundingCenterY() - 16;
    }

    @Override
    public int getLabelX(final int w) {
        // With isRotated true and rotation 90, the label ends 96 left of the center (x - w - 96);
        // at any other rotated angle it ends 128 left. Unrotated, it is centered on x.
        if (isRotated()) {
            if (((DpdtSwitchModel) mModel).rotation == 90) {
                return (int) (getModelCenter().x - w - 48 * 2);
            }
            return (int) (getModelCenter().x - w - 64 * 2);
        }
        return (int) getModelCenter().x - w / 2;
    }

    @Override
    public int getLabelY(final int h) {
        if (isRotated()) {
            return (int) getModelCenter().y + h / 2;
        }
        // Unrotated, rotation 0 puts the label top at y - h - 112, and any other rotation puts it
        // at y - h - 80.
        return (int) (
                getModelCenter().y + (((DpdtSwitchModel) mModel).rotation == 0 ? -h - 48 - 32 - 32 : -h - 32 - 32 - 16)
        );
    }

    @Override
    public int getValueLabelX(final int w) {
        // Mirror of getLabelX: rotated at 90, the value label starts at x + 128; at other rotated
        // angles it starts at x + 96.
        if (isRotated()) {
            if (((DpdtSwitchModel) mModel).rotation == 90) {
                return (int) (getModelCenter().x + 64 * 2);
            }
            return (int) (getModelCenter().x + 48 * 2);
        }
        return (int) getModelCenter().x - w / 2;
    }

    @Override
    public int getValueLabelY(final int h) {
        if (isRotated()) {
            return (int) getModelCenter().y + h / 2;
        }
        // Rotation 0 places it at y + h + 96, and any other unrotated angle at y + h + 128.
        return (int) (
                getModelCenter().y + (((DpdtSwitchModel) mModel).rotation == 0 ? h + 48 * 2 : h + 64 * 2)
        );
    }

    @Override
    public void pipelineDrawTerminal(CanvasRenderer canvas) {
        super.pipelineDrawTerminal(canvas);

        // Draw the terminals with the default color, then restore the previous one
        tmpColor.assign(((CanvasRenderer) canvas).color);
        ((CanvasRenderer) canvas).setColor(RgbaColor.LIGHT_GRAY);

        // Each square is 6x6 and offset by 3, so it is centered on the lead point.
        for (final Point lead : leads) {
            ((CanvasRenderer) canvas).draw(terminalTexture, lead.x - 3, lead.y - 3, 6, 6);
        }

        ((CanvasRenderer) canvas).setColor(tmpColor);
    }
}
