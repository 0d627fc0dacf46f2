package unnamed;

import com.calvadex.circuitsimulator.model.circuit.script.ScriptIcModel;

/**
 * The 1-, 2-, 4- and 8-pin script ICs (and the AD633): inputs on the west side, outputs on the
 * east side, so the box follows their pins instead of ChipScriptView's fixed 320 square; the info
 * text (logs or pin voltages) is ChipScriptView's.
 */
public class ScriptIcSmallElement extends ChipScriptView {
    public ScriptIcSmallElement(ScriptIcModel model) {
        super(model);
    }

    @Override
    public int getWidth() {
        return outlineWidth();
    }

    @Override
    public int getHeight() {
        return outlineHeight();
    }

    @Override
    public int getCollideWidth() {
        return outlineWidth() + 32;
    }

    @Override
    public int getCollideHeight() {
        return outlineHeight() + 32;
    }

    @Override
    public int getBoundingCenterX() {
        return (int) outlineCenter().x;
    }

    @Override
    public int getBoundingCenterY() {
        return (int) outlineCenter().y;
    }

    @Override
    public int getLabelX(int labelWidth) {
        return getBoundingCenterX() - labelWidth / 2;
    }

    @Override
    public int getLabelY(int labelHeight) {
        return getBoundingCenterY() - outlineHeight() / 2 - labelHeight - 16;
    }
}
