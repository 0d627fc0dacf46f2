/*
 * Draws and describes an element built on VccsElement, using point lists that initPoints computes
 * around the model centre. initPoints first runs the superclass setup, then rebuilds the
 * right-symbol and left-body lists, and the draw methods read those lists by fixed index. So the
 * draw methods need initPoints to have run first. getInfo fills the shared string builder with a
 * header line and four formatted readings from the model.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.CCVSModel;
import com.calvadex.circuitsimulator.model.circuit.VCCSModel;

import java.util.ArrayList;

public final class CcvsComponentView extends VccsElement {

    public CcvsComponentView(CCVSModel startModel) {
        super(startModel);
        // Calling getClass on a null model throws NullPointerException, but only after the
        // superclass constructor has already received it.
        startModel.getClass();
    }

    @Override
    public void drawLeftBody(Painter painter) {
        painter.getClass();
        // Points 0 and 1 are the two ends that initPoints places, giving one 64-unit line at x
        // offset -32.
        Point from = (Point) getLeftBody().get(0);
        Point to = (Point) getLeftBody().get(1);
        painter.drawLine(from, to);
    }

    @Override
    public void drawLeftSymbol(Painter painter) {
        // Apart from the null check on painter, nothing is drawn here, so the left side shows only
        // the body line.
        painter.getClass();
    }

    @Override
    public void drawRightSymbol(Painter painter) {
        painter.getClass();

        // three line pairs: (0,1), (2,3), (4,5)
        painter.drawLine((Point) getRightSymbol().get(0), (Point) getRightSymbol().get(1));
        painter.drawLine((Point) getRightSymbol().get(2), (Point) getRightSymbol().get(3));
        painter.drawLine((Point) getRightSymbol().get(4), (Point) getRightSymbol().get(5));
    }

    @Override
    public String getInfo() {
        // The builder is a shared field, so it must be cleared before each call or earlier text
        // would stay at the front.
        clearStringBuilder();

        StringBuilder sb = stringBuilder;
        ResourceResolver resolver = resourceResolver;
        ComponentType type = ((VCCSModel) mModel).getComponentType();
        // The header is followed by four values, each formatted with formatSiAlt and separated by
        // newlines, with no newline after the last.
        ComponentInfo.appendHeader(resolver, type, null, sb, "\n");
        sb.append("");
        // The readings are current 0, voltage 2, voltage 3 and current 2 of the model, in that
        // order.
        sb.append(SiFormatting.formatSiAlt("", ((VCCSModel) mModel).getCurrent(0)));
        sb.append("\n");
        sb.append("");
        sb.append(SiFormatting.formatSiAlt("", ((VCCSModel) mModel).getVoltage(2)));
        sb.append("\n");
        sb.append("");
        sb.append(SiFormatting.formatSiAlt("", ((VCCSModel) mModel).getVoltage(3)));
        sb.append("\n");
        sb.append("");
        sb.append(SiFormatting.formatSiAlt("", ((VCCSModel) mModel).getCurrent(2)));

        return stringBuilder.toString();
    }

    @Override
    public void initPoints() {
        super.initPoints();

        // --- right symbol ---
        setRightSymbol(new ArrayList<>());
        Point p0 = getModelCenter().copy();
        // With p1 this makes an 8-unit horizontal stroke at y offset 14, from x 28 to 36.
        p0.translate(36.0f, 14.0f);
        getRightSymbol().add(p0);
        Point p1 = getModelCenter().copy();
        p1.translate(28.0f, 14.0f);
        getRightSymbol().add(p1);

        Point p2 = getModelCenter().copy();
        // With p3 this makes an 8-unit vertical stroke at x 32, from y 10 to 18, crossing the
        // previous stroke at its midpoint (32, 14) to form a plus.
        p2.translate(32.0f, 10.0f);
        getRightSymbol().add(p2);
        Point p3 = getModelCenter().copy();
        p3.translate(32.0f, 18.0f);
        getRightSymbol().add(p3);

        Point p4 = getModelCenter().copy();
        // With p5 this makes a lone horizontal stroke at y offset -14, mirroring the first stroke
        // across the centre line.
        p4.translate(36.0f, -14.0f);
        getRightSymbol().add(p4);
        Point p5 = getModelCenter().copy();
        p5.translate(28.0f, -14.0f);
        getRightSymbol().add(p5);

        // --- left body ---
        setLeftBody(new ArrayList<>());
        Point p6 = getModelCenter().copy();
        p6.translate(-32.0f, 32.0f);
        getLeftBody().add(p6);
        Point p7 = getModelCenter().copy();
        p7.translate(-32.0f, -32.0f);
        getLeftBody().add(p7);
    }
}
