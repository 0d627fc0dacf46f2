/*
 * Draws a three-terminal potentiometer: two fixed leads, a resistor body that is a rectangle when
 * iecSymbol is set and a zigzag otherwise, and a wiper arrow that slides sideways with the model's
 * position. initPoints builds every point list around the model center without rotation.
 * computeArrowPosition then rewrites the arrow from the position and rotates it, so it needs the
 * four-entry arrow list to exist first. The outline is coloured by terminal voltages, current dots
 * run from each terminal to arrowCenter with one counter per terminal, and two resistance labels
 * are placed by rotation.
 */
package unnamed;

import com.badlogic.gdx.math.Rectangle;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.PotModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PotentiometerView extends CircuitComponent {
    /**
     * Vertices drawn as a closed rectangle (4 points) or an open zigzag (8 points) whose ends sit
     * on leads 0 and 1.
     */
    private List<Point> body;
    /**
     * Index 0 and 1 are the body ends for terminals 0 and 1; index 2 is the top of the wiper lead,
     * where the arrow tail connects.
     */
    private List<Point> leads;
    /**
     * Always four points in this order: tip, tail, left barb, right barb; computeArrowPosition
     * replaces them by index.
     */
    private List<Point> arrow;

    /**
     * Point on the body line at the wiper's x, where all three current paths meet.
     */
    private Point arrowCenter;

    /**
     * Dot animation phase for terminal 0; terminal 1 uses rightCurrentCount and the wiper uses the
     * inherited mCurrentCount.
     */
    private double leftCurrentCount;
    private double rightCurrentCount;

    /**
     * Created by initLabelAttribute and reused in pipelineDrawValue to format both resistance
     * values.
     */
    private ModelAttribute tmpEditAttribute;

    public PotentiometerView(PotModel model) {
        super(model);

        //Place the arrow according to the wiper position
        computeArrowPosition(model.position);
    }

    private void computeArrowPosition(float position) {
        //Horizontal offset of the wiper from the model center
        float offset = (position - 0.5f) * 1.5f * 32.0f;

        // The y offsets match initPoints, so only the x of each arrow point depends on the
        // position.
        Point point = getModelCenter().copy();
        point.add(offset, 16.0f);
        // set replaces entries rather than appending, so the list keeps its four points across
        // repeated calls.
        arrow.set(0, point);

        Point point1 = getModelCenter().copy();
        point1.add(offset, -32.0f);
        arrow.set(1, point1);

        Point point2 = getModelCenter().copy();
        point2.add(-16.0f + offset, 0.0f);
        arrow.set(2, point2);

        Point point3 = getModelCenter().copy();
        point3.add(offset + 16.0f, 0.0f);
        arrow.set(3, point3);

        Point center = getModelCenter().copy();
        center.add(offset, 32.0f);
        arrowCenter = center;

        //If the component gets rotated the position of the arrow needs to change too.
        rotateVectors(((PotModel) mModel).rotation, arrow);
        rotateVectors(((PotModel) mModel).rotation, Collections.singletonList(arrowCenter));
    }

    /**
     * Places a resistance value label beside the body, depending on the rotation.
     * @param labelWidth          The width of the label in pixel.
     * @param isSecondResistance  True for the label of resistance 2.
     * @return The x-coord for the label to be drawn at.
     */
    private int getValueLabelX(int labelWidth, boolean isSecondResistance) {
        // Rotation is compared against 0, 90 and 180 only; any other value takes the final branch.
        // At rotation 0, resistance 1 ends at the left body edge (center - 32) and resistance 2
        // starts at the right edge (center + 32); 180 swaps the two sides.
        int rotation = ((PotModel) mModel).rotation;
        float x;

        if (isSecondResistance) {
            if (rotation == 0) {
                x = getModelCenter().x + 32.0f;
            } else if (rotation == 90) {
                x = getModelCenter().x;
            } else if (rotation == 180) {
                x = getModelCenter().x - labelWidth - 32.0f;
            } else {
                x = getModelCenter().x + 64.0f;
            }
        } else if (rotation == 0) {
            x = getModelCenter().x - labelWidth - 32.0f;
        } else if (rotation == 90) {
            x = getModelCenter().x;
        } else if (rotation == 180) {
            x = getModelCenter().x + 32.0f;
        } else {
            x = getModelCenter().x + 64.0f;
        }

        return (int) x;
    }

    /**
     * Same as getValueLabelX, for the y-coordinate.
     * @see #getValueLabelX
     */
    private int getValueLabelY(int labelHeight, boolean isSecondResistance) {
        // Example at rotation 90 with a label height of 10: the first label's y is center - 42, so
        // it ends 32 units before the center, and the second label starts at center + 64.
        int rotation = ((PotModel) mModel).rotation;

        if (isSecondResistance) {
            if (rotation == 0) {
                return (int) (getModelCenter().y + 70.4);
            } else if (rotation == 90) {
                return (int) (getModelCenter().y + 64.0f);
            } else if (rotation == 180) {
                return (int) (getModelCenter().y - 70.4);
            }
            return (int) (getModelCenter().y - labelHeight - 32.0f);
        }

        if (rotation == 0) {
            return (int) (getModelCenter().y + 70.4);
        } else if (rotation == 90) {
            return (int) (getModelCenter().y - labelHeight - 32.0f);
        } else if (rotation == 180) {
            return (int) (getModelCenter().y - 70.4);
        }
        return (int) (getModelCenter().y + 64.0f);
    }

    @Override
    public String getInfo() {
        // The builder is shared, so it is cleared first to drop text left over from an earlier
        // call.
        clearStringBuilder();
        StringBuilder sb = stringBuilder;

        ComponentInfo.appendHeader(resourceResolver,
                ComponentType.POTENTIOMETER,
                sb, "\n", "Vd = ");
        // Voltage and both end currents are shown as magnitudes, so their sign is not shown; the
        // wiper current is not listed.
        sb.append(SiFormatting.formatSiAlt("V", Math.abs(((PotModel) mModel).getVoltageDiff())));
        sb.append("\n");

        sb.append("R1 = ");
        ComponentInfo.appendValue(((PotModel) mModel).resistance1, "\u03a9", sb, "\n");

        sb.append("R2 = ");
        ComponentInfo.appendValue(((PotModel) mModel).resistance2, "\u03a9", sb, "\n");

        sb.append("I1 = ").append(SiFormatting.formatSiAlt("A", Math.abs(((PotModel) mModel).terminals[0].current))).append("\n")
                .append("I2 = ").append(SiFormatting.formatSiAlt("A", Math.abs(((PotModel) mModel).terminals[1].current)));

        return sb.toString();
    }

    @Override
    public void initPoints() {
        // All coordinates are offsets from the model center with no rotation; setIECSymbols
        // applies the rotation afterwards.
        body = new ArrayList<>();
        if (iecSymbol) {
            //Rectangle body
            Point point = getModelCenter().copy();
            point.add(32.0f, 20.0f);
            body.add(point);

            Point point1 = getModelCenter().copy();
            point1.add(-32.0f, 20.0f);
            body.add(point1);

            Point point2 = getModelCenter().copy();
            point2.add(-32.0f, 44.0f);
            body.add(point2);

            Point point3 = getModelCenter().copy();
            point3.add(32.0f, 44.0f);
            body.add(point3);
        } else {
            //Zigzag body
            Point point = getModelCenter().copy();
            point.add(-32.0f, 32.0f);
            body.add(point);

            Point point1 = getModelCenter().copy();
            point1.add(-24.0f, 20.0f);
            body.add(point1);

            Point point2 = getModelCenter().copy();
            point2.add(-16.0f, 44.0f);
            body.add(point2);

            Point point3 = getModelCenter().copy();
            point3.add(-4.0f, 20.0f);
            body.add(point3);

            Point point4 = getModelCenter().copy();
            point4.add(4.0f, 44.0f);
            body.add(point4);

            Point point5 = getModelCenter().copy();
            point5.add(16.0f, 20.0f);
            body.add(point5);

            Point point6 = getModelCenter().copy();
            point6.add(24.0f, 44.0f);
            body.add(point6);

            Point point8 = getModelCenter().copy();
            point8.add(32.0f, 32.0f);
            body.add(point8);
        }

        // The order matters: pipelineDrawOutline and computeArrowPosition address leads 0 and 1 as
        // the body ends and lead 2 as the wiper.
        leads = new ArrayList<>();
        Point point9 = getModelCenter().copy();
        point9.add(-32.0f, 32.0f);
        leads.add(point9);

        Point point10 = getModelCenter().copy();
        point10.add(32.0f, 32.0f);
        leads.add(point10);

        Point point11 = getModelCenter().copy();
        point11.add(0.0f, -48.0f);
        leads.add(point11);

        // This default matches computeArrowPosition with position 0.5 before rotation; the real
        // wiper offset is applied later.
        arrow = new ArrayList<>();

        Point point12 = getModelCenter().copy();
        point12.add(0.0f, 16.0f);
        arrow.add(point12); //Tip of the arrow

        Point point13 = getModelCenter().copy();
        point13.add(0.0f, -32.0f);
        arrow.add(point13); //Tail of the arrow

        //Branch part of arrow (left side)
        Point point14 = getModelCenter().copy();
        point14.add(-16.0f, 0.0f);
        arrow.add(point14);

        //Branch part of arrow (right side)
        Point point15 = getModelCenter().copy();
        point15.add(16.0f, 0.0f);
        arrow.add(point15);

        Point point16 = getModelCenter().copy();
        point16.add(0.0f, 32.0f);
        arrowCenter = point16;
    }

    @Override
    public ModelAttribute containsValue(float x, float y) {
        // Only a StringAttribute hit is passed through; any other attribute hit, and a miss,
        // returns null.
        ModelAttribute att = super.containsValue(x, y);
        if (att instanceof StringAttribute) {
            return att;
        } else {
            return null;
        }
    }

    @Override
    public void onAttributeChanged(ModelAttribute attribute) {
        super.onAttributeChanged(attribute);

        // Only a wiper position change moves the arrow; the attribute value is cast to float and
        // rebuilt from scratch.
        if (attribute instanceof PositionAttribute) {
            computeArrowPosition((float) attribute.value);
        }
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        // Each terminal's dots run from its terminal to arrowCenter with its own counter, so the
        // three flows animate independently.
        drawCurrent(drawContext, ((PotModel) mModel).terminals[2].position, arrowCenter, ((PotModel) mModel).terminals[2].current, mCurrentCount);
        drawCurrent(drawContext, ((PotModel) mModel).terminals[0].position, arrowCenter, ((PotModel) mModel).terminals[0].current, leftCurrentCount);
        drawCurrent(drawContext, ((PotModel) mModel).terminals[1].position, arrowCenter, ((PotModel) mModel).terminals[1].current, rightCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        RgbaColor colorEnd1 = getVoltageColor(((PotModel) mModel).getVoltage(0));
        RgbaColor colorEnd2 = getVoltageColor(((PotModel) mModel).getVoltage(1));
        RgbaColor colorMid = getVoltageColor(((PotModel) mModel).getVoltage(2));

        setVoltageColor(painter, colorEnd1);
        painter.drawLine(((PotModel) mModel).terminals[0].position, leads.get(0));
        setVoltageColor(painter, colorEnd2);
        painter.drawLine(((PotModel) mModel).terminals[1].position, leads.get(1));

        if (iecSymbol) {
            // Rectangle edges 0-1 and 2-3 blend between the two end colours, while edges 1-2 and
            // 3-0 stay a solid end colour.
            painter.drawGradientLine(body.get(0).x, body.get(0).y, body.get(1).x, body.get(1).y, colorEnd2, colorEnd1);
            painter.drawGradientLine(body.get(1).x, body.get(1).y, body.get(2).x, body.get(2).y, colorEnd1, colorEnd1);
            painter.drawGradientLine(body.get(2).x, body.get(2).y, body.get(3).x, body.get(3).y, colorEnd1, colorEnd2);
            painter.drawGradientLine(body.get(3).x, body.get(3).y, body.get(0).x, body.get(0).y, colorEnd2, colorEnd2);

        } else for (int i = 0; i < body.size() - 1; i++) {
            // With the 8-point zigzag, (8-1)/2 = 3: segments 0-1 take the end 1 colour, segment 2
            // blends end 1 to the wiper, segment 3 takes the wiper colour, segment 4 blends the
            // wiper to end 2, and segments 5-6 take the end 2 colour.
            if (i <= (body.size() - 1) / 2 - 2) {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, colorEnd1, colorEnd1);
            } else if (i <= (body.size() - 1) / 2 - 1) {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, colorEnd1, colorMid);
            } else if (i <= (body.size() - 1) / 2 && (body.size() - 1) / 2 <= i) {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, colorMid, colorMid);
            } else if (i >= (body.size() - 1) / 2 + 2) {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, colorEnd2, colorEnd2);
            } else if (i >= (body.size() - 1) / 2 + 1) {
                painter.drawGradientLine(body.get(i).x, body.get(i).y, body.get(i + 1).x, body.get(i + 1).y, colorMid, colorEnd2);
            }
        }

        //============
        //Draw the arrow
        //============

        setVoltageColor(painter, colorMid);
        // The shaft and both barbs all start at the tip, arrow index 0.
        painter.drawLine(arrow.get(0), arrow.get(1));
        painter.drawLine(arrow.get(0), arrow.get(2));
        painter.drawLine(arrow.get(0), arrow.get(3));
        // Joins the arrow tail to the top of the wiper lead, then the wiper terminal is connected
        // to that same lead point.
        painter.drawLine(arrow.get(1), leads.get(2));

        painter.drawLine(((PotModel) mModel).terminals[2].position, leads.get(2));

    }

    @Override
    public void pipelineDrawValue(CanvasRenderer drawContext, TextFont batch, ModelAttribute att) {
        // The shared attribute is overwritten with resistance1 and then resistance2, so each label
        // is formatted before the next assignment; initLabelAttribute must have run first.
        tmpEditAttribute.value = ((PotModel) getModel()).resistance1;

        String value2Text = formatLabelValue(tmpEditAttribute);
        glyphLayout.setText(batch, value2Text);
        float width2 = glyphLayout.width;
        float height2 = glyphLayout.height;

        int value2X = getValueLabelX((int) width2, false);
        int value2Y = getValueLabelY((int) height2, false);
        // valueLabelRectangle is shared and reset before each label is drawn.
        valueLabelRectangle.set(value2X, value2Y, width2, height2);
        pipelineDrawValue(drawContext, batch, valueLabelRectangle, value2Text);

        tmpEditAttribute.value = ((PotModel) getModel()).resistance2;
        String value3Text = formatLabelValue(tmpEditAttribute);
        glyphLayout.setText(batch, value3Text);
        float width3 = glyphLayout.width;
        float height3 = glyphLayout.height;
        int value3X = getValueLabelX((int) width3, true);
        int value3y = getValueLabelY((int) height3, true);
        valueLabelRectangle.set(value3X, value3y, width3, height3);
        pipelineDrawValue(drawContext, batch, valueLabelRectangle, value3Text);
    }

    @Override
    public void setIECSymbols(boolean iecSymbol) {
        super.setIECSymbols(iecSymbol);
        // initPoints resets the arrow to the centered default, so computeArrowPosition must run
        // last to restore the wiper offset and its rotation.
        initPoints();
        initPointsRotation();
        //Make sure the arrow has the correct position
        computeArrowPosition(((PotModel) getModel()).position);
    }

    @Override
    public void updateCurrent() {
        // Each counter is advanced from its own terminal's current.
        mCurrentCount = updateDotCount(((PotModel) mModel).terminals[2].current, mCurrentCount);
        //Add others two currents
        leftCurrentCount = updateDotCount(((PotModel) mModel).terminals[0].current, leftCurrentCount);
        rightCurrentCount = updateDotCount(((PotModel) mModel).terminals[1].current, rightCurrentCount);
    }

    @Override
    public List<Point> getModifiablePoints() {
        // The capacity is the exact total of the three lists plus arrowCenter; the list is new,
        // but it holds the view's own Point objects, so moving them moves the drawing.
        List<Point> newList = new ArrayList<>(leads.size() + body.size() + arrow.size() + 1);

        newList.addAll(leads);
        newList.addAll(body);
        newList.addAll(arrow);
        newList.add(arrowCenter);

        return newList;
    }

    @Override
    public int getCollideWidth() {
        // The same 128-unit width is returned for collision, scope and layout.
        return 128;
    }

    @Override
    public int getScopeWidth() {
        return 128;
    }

    @Override
    public int getWidth() {
        return 128;
    }

    @Override
    public int getLabelX(int labelWidth) {
        // Example: a label width of 20 places the label at center x - 42.
        return (int) (getModelCenter().x - labelWidth * 2.1);
    }

    @Override
    public ModelAttribute initLabelAttribute() {
        // The attribute is kept so pipelineDrawValue can reuse it for both resistance labels.
        tmpEditAttribute = new LabelAttribute();

        return tmpEditAttribute;
    }
}
