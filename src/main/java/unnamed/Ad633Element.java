package unnamed;

import com.calvadex.circuitsimulator.model.circuit.script.ScriptIcModel;

/**
 * The AD633 multiplier is a script IC with five inputs (X1, X2, Y1, Y2, Z) on the west side and
 * the output W on the east side, drawn like the small script ICs.
 */
public final class Ad633Element extends ScriptIcSmallElement {
    public Ad633Element(ScriptIcModel model) {
        super(model);
    }
}
