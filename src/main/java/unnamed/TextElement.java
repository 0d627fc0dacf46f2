package unnamed;

import com.calvadex.circuitsimulator.model.mask.TextModel;

/**
 * A free text on the canvas: the model's text in its color (the theme's font color when it has none), centered on the model center
 * with the label font. It has no terminals, label or value.
 */
public final class TextElement extends CircuitComponent {
    public TextElement(TextModel model) {
        super(model);
    }

    @Override
    public void pipelineDrawEffect(CanvasRenderer drawContext) {
        String text = ((TextModel) mModel).text;
        RgbaColor color = ((TextModel) mModel).color;
        labelFont.setColor(color != null ? color : theme.getFontColor());
        glyphLayout.setText(labelFont, text);
        labelFont.draw(drawContext, text, getModelCenter().x - glyphLayout.width / 2, getModelCenter().y + glyphLayout.height / 2);
    }

    /** About 16 units per character, 48 high, as the text's box is only known once a font is loaded. */
    @Override
    public int getWidth() {
        return Math.max(64, ((TextModel) mModel).text.length() * 16);
    }

    @Override
    public int getHeight() {
        return 48;
    }

    @Override
    public int getCollideWidth() {
        return getWidth();
    }

    @Override
    public int getCollideHeight() {
        return getHeight();
    }

    @Override
    public boolean canShowLabel() {
        return false;
    }

    @Override
    public boolean canShowValue() {
        return false;
    }

    @Override
    public boolean isScopeAvailable() {
        return false;
    }

    @Override
    public String getInfo() {
        return ((TextModel) mModel).text;
    }
}
