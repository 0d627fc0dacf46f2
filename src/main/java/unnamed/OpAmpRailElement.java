package unnamed;

import com.calvadex.circuitsimulator.model.circuit.OpAmpRailModel;

/**
 * An op-amp with supply pins: terminals 3 and 4 get leads to the triangle's upper and lower edges
 * at x 0 (y ±42.7, where those edges cross x 0), after OpAmpElement's three.
 */
public final class OpAmpRailElement extends OpAmpElement {
    public OpAmpRailElement(OpAmpRailModel model) {
        super(model);
    }

    @Override
    public void initPoints() {
        super.initPoints();
        ComponentInfo.addPoint(getModelCenter(), 0.0F, 42.666668F, leads);
        ComponentInfo.addPoint(getModelCenter(), 0.0F, -42.666668F, leads);
    }
}
