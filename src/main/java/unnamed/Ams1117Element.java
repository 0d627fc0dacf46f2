/*
 * Chip component that draws its chip name from an Ams1117Model and adds the model's power to the
 * inherited info text; it cannot be rotated and reports a fixed collision width of 192.
 * initTextures measures the name once and stores its size, and pipelineDrawEffect uses that size
 * to center the name. initTextures must run before drawing, or the offsets stay zero.
 */
package unnamed;

import com.calvadex.circuitsimulator.model.circuit.Ams1117Model;

public final class Ams1117Element extends ChipComponent {
    /**
     * Pixel size of the chip name, filled by initTextures and zero until then.
     */
    private int nameLabelHeight;
    private int nameLabelWidth;

    public Ams1117Element(Ams1117Model model) {
        super(model);
    }

    @Override
    public boolean canRotate() {
        return false;
    }

    @Override
    public String getChipName() {
        return ((Ams1117Model)getModel()).icInfo.getIcName();
    }

    @Override
    public int getCollideWidth() {
        return 192;
    }

    /**
     * @return info string of a component
     */
    @Override
    public String getInfo() {
        return super.getInfo() + "P = " + SiFormatting.formatAuto("W", ((Ams1117Model)mModel).getPower());
    }

    @Override
    public int getLabelX(int textWidth) {
        // The label's right edge sits 64 units left of center; with center x 500 and text width 40
        // the label starts at 396.
        return (int)getModelCenter().x - 64 - textWidth;
    }

    @Override
    public int getLabelY(int textHeight) {
        return (int)getModelCenter().y - 32 - textHeight;
    }

    @Override
    public void initTextures(TextureContext textureContext) {
        super.initTextures(textureContext);
        glyphLayout.setText(getTerminalFont(), getChipName());
        nameLabelWidth = (int) glyphLayout.width;
        nameLabelHeight = (int) glyphLayout.height;
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawContext) {
        // The name is centered horizontally on the model center and 64 units off it on y, using
        // the sizes cached by initTextures.
        getTerminalFont().draw(drawContext,
                getChipName(),
                getModelCenter().x - nameLabelWidth / 2,
                getModelCenter().y + 64.0F - nameLabelHeight / 2);
    }
}
