/*
 * Draws a three-terminal Darlington transistor in NPN or PNP form and builds its info text from
 * the model's terminal currents and voltages. initPoints builds four point lists around the model
 * center. In the PNP form the collector and emitter lead ends swap sides and the arrow and sign
 * geometry is mirrored. pipelineDrawOutline colors each terminal's lines by that terminal's
 * voltage, and pipelineDrawCurrent moves dots along each lead using counts that updateCurrent
 * advances. initPoints must run before drawing or before getModifiablePoints, since the lists are
 * null until then.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.DarlingtonModel;

import java.util.ArrayList;
import java.util.List;

public class DarlingtonElement extends CircuitComponent {

    /**
     * Inner lead ends, indexed like the model terminals: 0 base, 1 collector, 2 emitter.
     */
    private List<Point> leads;
    private List<Point> plate, arrow, darlingtonSign;
    /**
     * Dot-animation offsets, one per terminal, carried between updateCurrent calls.
     */
    private double baseCurrCount;
    private double collCurrCount;
    private double emitterCurrCount;

    public DarlingtonElement(DarlingtonModel mod) {
        super(mod);
    }

    @Override
    public boolean canFlip() {return true;}

    @Override
    public int getCollideHeight() {return 96;}

    /**
     * @return info string of a component
     */
    @Override
    public String getInfo() {
        clearStringBuilder();
        stringBuilder.append(resourceResolver.getComponentName(((DarlingtonModel)mModel).getComponentType(), null));
        stringBuilder.append("\n");
        stringBuilder.append("Ic = ");
        // Terminal currents are shown negated; index 1 is the collector and index 0 the base.
        ComponentInfo.appendValue(-((DarlingtonModel)mModel).terminals[1].current, "A", stringBuilder, "\n");
        stringBuilder.append("Ib = ");
        ComponentInfo.appendValue(-((DarlingtonModel)mModel).terminals[0].current, "A", stringBuilder, "\n");
        stringBuilder.append("Vbe = ");
        // appendAll writes the value, a line break and the next label, so each call also starts
        // the following line; Vbe is base minus emitter (terminal 0 minus 2).
        ComponentInfo.appendAll(stringBuilder,
                SiFormatting.formatSiAlt("V", ((DarlingtonModel)mModel).getVoltage(0) -
                        ((DarlingtonModel)mModel).getVoltage(2)), "\n", "Vbc = ");
        // Vbc is base minus collector (terminal 0 minus 1).
        ComponentInfo.appendAll(stringBuilder,
                SiFormatting.formatSiAlt("V", ((DarlingtonModel)mModel).getVoltage(0) -
                        ((DarlingtonModel)mModel).getVoltage(1)), "\n", "Vce = ");
        // Vce is collector minus emitter (terminal 1 minus 2) and ends the text without a trailing
        // line break.
        stringBuilder.append(
                SiFormatting.formatSiAlt("V", ((DarlingtonModel)mModel).getVoltage(1) -
                ((DarlingtonModel)mModel).getVoltage(2)));
        return stringBuilder.toString();
    }

    @Override
    public int getLabelX(int textWidth) {
        // The label is centered on a point two thirds of the width left of center; with width 96
        // and text width 30, x is center minus 64 minus 15, so center minus 79.
        return (int)getModelCenter().x - ((getWidth() << 1) / 3) -
                (textWidth / 2);
    }

    @Override
    public int getLabelY(int textHeight) {
        // Unlike getLabelX, half the text height is added; with height 96 and text height 20, y is
        // center minus 64 plus 10, so center minus 54.
        return (int)(getModelCenter().y - ((getHeight() << 1) / 3) +
                (textHeight / 2));
    }

    /**
     * Get modifiable/movable points
     * @return modifiable/movable points
     */
    @Override
    public List<Point> getModifiablePoints() {
        // A new list of 10 points in the order leads (3), plate (2), arrow (3), sign (2); addAll
        // stores the same Point objects, so changing them changes the drawn shape.
        List<Point> ret = new ArrayList<>();
        //noinspection ConstantConditions
        ret.addAll(leads);
        //noinspection ConstantConditions
        ret.addAll(plate);
        //noinspection ConstantConditions
        ret.addAll(arrow);
        //noinspection ConstantConditions
        ret.addAll(darlingtonSign);
        return ret;
    }

    @Override
    public int getScopeHeight() {return 96;}

    @Override
    public int getScopeWidth() {return 64;}

    @Override
    public void initPoints() {
        // Any type other than DARLINGTON_NPN is drawn in the PNP form.
        boolean npn = ((DarlingtonModel)mModel).getComponentType() == ComponentType.DARLINGTON_NPN;
        Point point;

        leads = new ArrayList<>();
        // The base lead ends at the center itself, where the plate crosses.
        leads.add(getModelCenter().copy());
        // NPN puts the collector end 10 below center on y and the emitter end 10 above; PNP swaps
        // them.
        if(npn) {
            point = getModelCenter().copy();
            point.add(0, 10);
            leads.add(point);
            point = getModelCenter().copy();
            point.add(0, -10);
            leads.add(point);
        } else {
            point = getModelCenter().copy();
            point.add(0, -10);
            leads.add(point);
            point = getModelCenter().copy();
            point.add(0, 10);
            leads.add(point);
        }

        // A vertical plate 64 units long, centered on the model center.
        plate = new ArrayList<>();
        point = getModelCenter().copy();
        point.add(0, 32);
        plate.add(point);
        point = getModelCenter().copy();
        point.add(0, -32);
        plate.add(point);

        // Three points drawn as two joined segments (0 to 1, 1 to 2) that form the emitter
        // arrowhead; the offsets differ by form.
        arrow = new ArrayList<>();
        if(npn) {
            point = getModelCenter().copy();
            point.add(14.72f, -27.52f);
            arrow.add(point);
            point = getModelCenter().copy();
            point.add(28.16f, -29.44f);
            arrow.add(point);
            point = getModelCenter().copy();
            point.add(21.76f, -16.0f);
            arrow.add(point);
        } else {
            point = getModelCenter().copy();
            point.add(12.8f, 9.6f);
            arrow.add(point);
            point = getModelCenter().copy();
            point.add(0, 9.6f);
            arrow.add(point);
            point = getModelCenter().copy();
            point.add(6.4f, 22.4f);
            arrow.add(point);
        }

        // Two points for the extra collector stroke: one taken from the collector lead end moved 8
        // on y toward the center, and a fixed point 32 right and 24 off center.
        darlingtonSign = new ArrayList<>();
        if(npn) {
            ComponentInfo.addPoint(leads.get(1), 0, -8, darlingtonSign);
            point = getModelCenter().copy();
            point.add(32, 24);
            darlingtonSign.add(point);
        } else {
            ComponentInfo.addPoint(leads.get(1), 0, 8, darlingtonSign);
            point = getModelCenter().copy();
            point.add(32, -24);
            darlingtonSign.add(point);
        }
    }

    /**
     * Draw current to display
     * @param painter Painter
     */
    @Override
    public void pipelineDrawCurrent(CanvasRenderer painter) {
        //noinspection ConstantConditions
        drawCurrent(painter, ((DarlingtonModel)mModel).terminals[0].position, leads.get(0),
                ((DarlingtonModel)mModel).terminals[0].current, baseCurrCount);
        //noinspection ConstantConditions
        drawCurrent(painter, ((DarlingtonModel)mModel).terminals[1].position, leads.get(1),
                ((DarlingtonModel)mModel).terminals[1].current, collCurrCount);
        //noinspection ConstantConditions
        drawCurrent(painter, ((DarlingtonModel)mModel).terminals[2].position, leads.get(2),
                ((DarlingtonModel)mModel).terminals[2].current, emitterCurrCount);
    }

    /**
     * Draw main image of component to context
     * @param painter painter to draw
     */
    @Override
    public void pipelineDrawOutline(Painter painter) {
        RgbaColor voltageColor;

        // setVoltageColor changes the painter's state, so each group of lines is drawn right after
        // its terminal's color is set.
        voltageColor = getVoltageColor(((DarlingtonModel)mModel).getVoltage(1));
        //noinspection ConstantConditions
        setVoltageColor(painter, voltageColor);

        // Collector group: the terminal wire, then the sign stroke and a line from its far end
        // back to the collector terminal.
        painter.drawLine(((DarlingtonModel)mModel).terminals[1].position, leads.get(1));
        //noinspection ConstantConditions
        painter.drawLine(darlingtonSign.get(0), darlingtonSign.get(1));
        painter.drawLine(darlingtonSign.get(1), ((DarlingtonModel)mModel).terminals[1].position);

        voltageColor = getVoltageColor(((DarlingtonModel)mModel).getVoltage(2));
        //noinspection ConstantConditions
        setVoltageColor(painter, voltageColor);

        // Emitter group: the terminal wire and the arrowhead.
        painter.drawLine(((DarlingtonModel)mModel).terminals[2].position, leads.get(2));
        //noinspection ConstantConditions
        painter.drawLine(arrow.get(0), arrow.get(1));
        painter.drawLine(arrow.get(1), arrow.get(2));

        voltageColor = getVoltageColor(((DarlingtonModel)mModel).getVoltage(0));
        //noinspection ConstantConditions
        setVoltageColor(painter, voltageColor);

        // Base group: the terminal wire and the plate.
        painter.drawLine(((DarlingtonModel)mModel).terminals[0].position, leads.get(0));
        //noinspection ConstantConditions
        painter.drawLine(plate.get(0), plate.get(1));
    }

    /**
     * Update current count
     */
    @Override
    public void updateCurrent() {
        // The currents use the same negated sign as getInfo, and each count builds on its previous
        // value.
        baseCurrCount = updateDotCount(-((DarlingtonModel)mModel).terminals[0].current, baseCurrCount);
        collCurrCount = updateDotCount(-((DarlingtonModel)mModel).terminals[1].current, collCurrCount);
        emitterCurrCount = updateDotCount(-((DarlingtonModel)mModel).terminals[2].current, emitterCurrCount);
    }
}
