package unnamed;

import com.calvadex.circuitsimulator.model.circuit.script.ScriptIcModel;

/**
 * The 32-pin script IC: 16 pins on each side, 32 apart, from 288 west/south to 320 east/north of
 * the center. With every side used the box runs from -256 to 288 on both axes (544 square,
 * centered 16 off the model center); the drawn and collision size is 32 more, as ChipScriptView's
 * 320 square is for the 16-pin IC's 288 box.
 */
public final class ScriptIc32Element extends ChipScriptView {
    public ScriptIc32Element(ScriptIcModel model) {
        super(model);
    }

    @Override
    public int getHeight() {
        return 576;
    }

    @Override
    public int getWidth() {
        return 576;
    }

    @Override
    public int getCollideWidth() {
        return 576;
    }

    @Override
    public int getCollideHeight() {
        return 576;
    }

    @Override
    public int getLabelX(int labelWidth) {
        return (int) getModelCenter().x - labelWidth / 2 - 288;
    }

    @Override
    public int getLabelY(int labelHeight) {
        return (int) getModelCenter().y - labelHeight - 288;
    }
}
