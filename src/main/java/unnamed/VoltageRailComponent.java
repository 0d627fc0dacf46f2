/*
 * Draws and describes a voltage rail: a fixed 64-by-64, non-rotatable circuit element whose
 * voltage and current come from its VoltageRailModel. initPoints must run before the other
 * point-based methods, because it builds the three lead points they read. Each reader throws
 * UninitializedPropertyAccessException if lead is still unset. The outline is a stem from terminal
 * 0 to the center plus a horizontal bar through the center, and current is drawn along the stem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.badlogic.gdx.math.Rectangle;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.VoltageRailModel;

import java.util.ArrayList;
import java.util.List;

public final class VoltageRailComponent extends CircuitComponent {
    /**
     * Index 0 is the model center, and 1 and 2 are shifted 32 units left and right of it. The bar
     * from 1 to 2 is therefore 64 units wide, matching getWidth.
     */
    private List<Point> lead;

    public VoltageRailComponent(VoltageRailModel model) {
        super(model);
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public boolean forceShowValue() {
        return true;
    }

    @Override
    public int getCollideHeight() {
        return 64;
    }

    @Override
    public int getCollideWidth() {
        return 64;
    }

    @Override
    public int getHeight() {
        return 64;
    }

    /**
     * Clears the shared builder and fills it with the VOLTAGE_RAIL header, passing a newline and
     * "Vo = ", then appends the voltage in SI form with unit V.
     */
    @Override
    public String getInfo() {
        this.clearStringBuilder();
        StringBuilder sb = this.stringBuilder;

        ResourceResolver res = this.resourceResolver;

        ComponentInfo.appendHeader(res, ComponentType.VOLTAGE_RAIL, sb, "\n", "Vo = ");
        sb.append(SiFormatting.formatSiAlt("V", ((VoltageRailModel) mModel).getVoltage()));
        return this.stringBuilder.toString();
    }

    @Override
    public List<Point> getModifiablePoints() {
        // Returns a new list holding the same Point objects. Adding or removing entries leaves
        // lead alone, but moving a returned point moves the stored lead.
        List<Point> pointList = new ArrayList();

        List<Point> leadList = this.lead;
        if (leadList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        } else {
            pointList.addAll(leadList);
            return pointList;
        }
    }

    @Override
    public int getValueLabelX(int length) {
        Point center = this.getModelCenter();
        // Centers a label of the given length on the center x. length / 2 is integer division,
        // e.g. center.x 100.7 and length 25 give 100.7 - 12 = 88.7, cast down to 88.
        int result = (int) (center.x - (float)(length / 2));
        return result;
    }

    @Override
    public int getValueLabelY(int length) {
        Point center = this.getModelCenter();
        // Places the label 24 units past the center's y, truncated to int.
        return (int) center.y + 24;
    }

    @Override
    public int getWidth() {
        return 64;
    }

    @Override
    public LabelAttribute initLabelAttribute() {
        return new LabelAttribute();
    }

    @Override
    public void initPoints() {
        super.initPoints();
        this.lead = new ArrayList<>();

        List<Point> l1 = this.lead;

        Point temp;
        temp = this.getModelCenter();
        l1.add(temp.copy());

        l1 = this.lead;

        if (l1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }

        temp = this.getModelCenter();
        Point shifted = temp.copy();
        shifted.offset(-32.0F, 0.0F);
        l1.add(shifted);

        l1 = this.lead;

        if (l1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }

        temp = this.getModelCenter();
        shifted = temp.copy();
        shifted.offset(32.0F, 0.0F);
        l1.add(shifted);
    }

    @Override
    public void pipelineDrawCurrent(CanvasRenderer drawContext) {
        drawContext.getClass();
        List<Point> leads = this.lead;

        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }

        Point point = leads.get(0);
        // Current is drawn between the center lead and terminal 0, the same segment the outline
        // draws as the stem.
        Point pinPoint = ((VoltageRailModel)this.getModel()).terminals[0].position;

        this.drawCurrent(drawContext, point, pinPoint, ((VoltageRailModel) mModel).getCurrent(), mCurrentCount);
    }

    @Override
    public void pipelineDrawOutline(Painter painter) {
        painter.getClass();

        // The line color follows the rail's voltage and is set before both lines are drawn.
        this.setVoltageColor(painter, ((VoltageRailModel) mModel).getVoltage());
        Point pinA = ((VoltageRailModel)this.getModel()).terminals[0].position;

        List<Point> leads = this.lead;

        if (leads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lead");
            throw null;
        }

        Point leadPoint = leads.get(0);
        painter.drawLine(pinA, leadPoint);

        leads = this.lead;

        if (leads != null) {
            Point start = leads.get(1);
            leads = this.lead;

            if (leads != null) {
                Point end = leads.get(2);
                painter.drawLine(start, end);
                return;
            }
        }

        Intrinsics.throwUninitializedPropertyAccessException("lead");
        throw null;
    }

    @Override
    public void pipelineDrawValue(CanvasRenderer drawContext, TextFont batch, Rectangle bounds, String valueString) {
        // Each getClass call throws NullPointerException on a null argument before anything is
        // drawn. The text is drawn at the bounds' x and y in the theme's font color.
        drawContext.getClass();
        batch.getClass();
        bounds.getClass();
        batch.setColor(this.theme.getFontColor());
        batch.draw(drawContext, valueString, bounds.x, bounds.y);
    }
}
