/*
 * Draws an analog single-pole double-throw switch from an AnalogSpdtSwitchModel and reports its
 * current. initPoints builds five lead points as offsets from the model centre. The draw methods
 * join the model's four terminals to the first four leads by index and draw the blade from lead 0
 * to the lead picked by the model's switched flag. Animated current follows that same
 * terminal-to-blade-to-throw path. initPoints must run before any draw method or
 * getModifiablePoints, since they all read the leads list.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.AnalogSpdtSwitchModel;

import java.util.ArrayList;
import java.util.List;

public final class AnalogSpdtSwitchElement extends CircuitComponent {

    /**
     * Five points filled by initPoints in a fixed order: 0 is the common pole, 1 and 2 are the
     * throws, and 3 and 4 are the ends of the stub from terminal 3. The list is null until
     * initPoints has run.
     */
    private List<Point> leads;

    public AnalogSpdtSwitchElement(AnalogSpdtSwitchModel model) {
        super(model);
    }

    // Index of the lead the common pole is connected to: 2 when switched, else 1.
    private final int getPositionIndex() {
        boolean positionFlag = ((AnalogSpdtSwitchModel) mModel).switched;
        return (positionFlag ? 1 : 0) + 1;
    }

    @Override
    public int getBoundingCenterX() {
        // Shifts the centre 16 units left of the base value. The leads span x offsets from -32 to
        // 0 around the model centre, and -16 is the midpoint of that span.
        return super.getBoundingCenterX() - 16;
    }

    @Override
    public int getCollideWidth() {
        return 96;
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        // The text is the component header, then " = " and the current at terminal 0 formatted in
        // amperes.
        ComponentInfo.appendHeader(resourceResolver, ComponentType.ANALOG_SPDT, stringBuilder, "\n", "I");
        stringBuilder
                .append(" = ")
                .append(
                        SiFormatting.formatAmps(((AnalogSpdtSwitchModel) mModel).terminals[0].current)
                );
        return stringBuilder.toString();
    }

    @Override
    public int getLabelX(int index) {
        Point center = getModelCenter();
        // The index is ignored, so every label sits at the same point, 96 units left of and 48
        // units before the model centre in y.
        return (int) center.x - 96;
    }

    @Override
    public int getLabelY(int index) {
        Point center = getModelCenter();
        return (int) center.y - 48;
    }

    @Override
    public List<Point> getModifiablePoints() {
        List<Point> list = new ArrayList<>();
        // This is a fresh list, so reordering it leaves the leads untouched. It holds the same
        // Point objects, so moving a point moves the lead.
        list.addAll(leads);
        return list;
    }

    @Override
    public void initPoints() {
        leads = new ArrayList<>(3);

        Point center;
        // Each lead starts as a copy, so offsetting it never moves the model centre. The order of
        // the adds fixes the indices that the draw methods read.
        center = getModelCenter().copy();
        center.offset(-32.0F, 0.0F);
        leads.add(center);

        center = getModelCenter().copy();
        center.offset(0.0F, 32.0F);
        leads.add(center);

        center = getModelCenter().copy();
        center.offset(0.0F, -32.0F);
        leads.add(center);

        center = getModelCenter().copy();
        center.offset(-32.0F, 32.0F);
        leads.add(center);

        center = getModelCenter().copy();
        center.offset(-16.0F, 16.0F);
        leads.add(center);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer context) {
        int positionIndex = getPositionIndex();
        // All three segments use the switch current and the shared mCurrentCount, so the dots on
        // terminal 0's wire, the blade and the selected throw's wire stay in step.
        drawCurrent(context, ((AnalogSpdtSwitchModel) mModel).terminals[0].position, leads.get(0), ((AnalogSpdtSwitchModel) mModel).getSwitchCurrent(), mCurrentCount);
        drawCurrent(context, leads.get(0), leads.get(positionIndex), ((AnalogSpdtSwitchModel) mModel).getSwitchCurrent(), mCurrentCount);
        drawCurrent(context, leads.get(positionIndex), ((AnalogSpdtSwitchModel) mModel).terminals[positionIndex].position, ((AnalogSpdtSwitchModel) mModel).getSwitchCurrent(), mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        int positionIndex = getPositionIndex();
        RgbaColor voltageColorPole0 = getVoltageColor(((AnalogSpdtSwitchModel) mModel).getVoltage(0));
        RgbaColor voltageColorPole1 = getVoltageColor(((AnalogSpdtSwitchModel) mModel).getVoltage(1));
        RgbaColor voltageColorPole2 = getVoltageColor(((AnalogSpdtSwitchModel) mModel).getVoltage(2));
        RgbaColor voltageColorPole3 = getVoltageColor(((AnalogSpdtSwitchModel) mModel).getVoltage(3));
        setVoltageColor(painter, voltageColorPole0);
        painter.drawLine(((AnalogSpdtSwitchModel) mModel).terminals[0].position, leads.get(0));
        setVoltageColor(painter, voltageColorPole1);
        painter.drawLine(((AnalogSpdtSwitchModel) mModel).terminals[1].position, leads.get(1));
        setVoltageColor(painter, voltageColorPole2);
        painter.drawLine(((AnalogSpdtSwitchModel) mModel).terminals[2].position, leads.get(2));
        setVoltageColor(painter, voltageColorPole3);
        painter.drawLine(((AnalogSpdtSwitchModel) mModel).terminals[3].position, leads.get(3));
        // The stub from lead 3 to lead 4 keeps the colour of terminal 3's wire, because no new
        // colour is set before it.
        painter.drawLine(leads.get(3), leads.get(4));
        setVoltageColor(painter, theme.getSwitchColor());
        // The blade is drawn last, over the wires, in the theme's switch colour rather than a
        // voltage colour.
        painter.drawLine(leads.get(0), leads.get(positionIndex));
    }

    @Override
    public void pipelineDrawTerminal(CanvasRenderer context) {
        super.pipelineDrawTerminal(context);

        // The renderer's colour is saved before switching to light grey and restored after the
        // loop, so later drawing keeps its colour.
        tmpColor.assign(((CanvasRenderer) context).color);
        ((CanvasRenderer) context).setColor(RgbaColor.LIGHT_GRAY);

        TextureRegion terminalTexture = this.terminalTexture;
        // Only leads 0 to 2, the pole and the two throws, get a square; leads 3 and 4 are left
        // unmarked.
        for (int i = 0; i < 3; i++) {
            // draw 6x6 square centred on the lead
            ((CanvasRenderer) context).draw(terminalTexture,
                    leads.get(i).x - 3,
                    leads.get(i).y - 3,
                    6f,
                    6f
            );
        }

        ((CanvasRenderer) context).setColor(tmpColor);
    }
}
