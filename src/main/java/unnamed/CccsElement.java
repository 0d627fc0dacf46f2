/*
 * Current-controlled variant of the VCCS element. It keeps the parent's geometry but swaps the
 * left side for a single straight wire, draws no left symbol, and reports the controlling and
 * output currents. initPoints must run before drawLeftBody, because drawing reads the two points
 * that initPoints builds.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.model.circuit.CCCSModel;
import com.calvadex.circuitsimulator.model.circuit.VCCSModel;

import java.util.ArrayList;
import java.util.List;

public final class CccsElement extends VccsElement {
    public CccsElement(CCCSModel cCCSModel) {
        super(cCCSModel);
    }

    @Override
    public void drawLeftBody(Painter painter) {
        // The list must hold at least two points. Index 0 is the point offset +32 in y and index 1
        // the point offset -32.
        painter.drawLine((Point) getLeftBody().get(0), (Point) getLeftBody().get(1));
    }

    @Override
    public void drawLeftSymbol(Painter painter) {
        // no symbol is drawn on the left side
    }

    @Override
    public String getInfo() {
        clearStringBuilder();
        ComponentType type = ((VCCSModel) this.mModel).getType();
        ComponentInfo.appendHeader(this.resourceResolver, type, null, this.stringBuilder, "\n");
        // Ia reads model current 0 and Io reads current 2. One newline separates the two entries,
        // with none after the last.
        this.stringBuilder.append("Ia = ").append(SiFormatting.formatSiAlt("A", ((VCCSModel) this.mModel).getCurrent(0))).append("\n").append("Io = ").append(SiFormatting.formatSiAlt("A", ((VCCSModel) this.mModel).getCurrent(2)));
        return this.stringBuilder.toString();
    }

    @Override
    public void initPoints() {
        // The parent sets up the rest of the geometry first. The left body is then replaced by a
        // fresh list, not extended.
        super.initPoints();
        setLeftBody(new ArrayList());
        List<Point> leftBody = getLeftBody();
        Point copy = getModelCenter().copy();
        // Offsets (-32, 32) and (-32, -32) from the center give two points 64 units apart on the
        // same x, so the left body is one straight segment.
        copy.add(-32.0f, 32.0f);
        leftBody.add(copy);
        List<Point> leftBody2 = getLeftBody();
        Point copy2 = getModelCenter().copy();
        copy2.add(-32.0f, -32.0f);
        leftBody2.add(copy2);
    }
}
