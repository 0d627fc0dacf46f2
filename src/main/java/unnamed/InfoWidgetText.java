package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The info popup on the canvas: the info text of the component it shows (renderer), refreshed
 * every frame so running values follow the simulation, drawn with info_widget_font.otf from its
 * top-left corner. listener runs when a slide-out ends (CircuitContext.clearPopup).
 */
public final class InfoWidgetText extends Widget {
    public final GlyphLayout layout;
    public final TextFont font;
    public float extraOffset;
    public CircuitComponent renderer;
    public String text;
    public Action listener;
    public int align;

    public InfoWidgetText(final TextureContext textureContext) {
        this.font = textureContext.getFont("info_widget_font.otf");
        this.text = "";
        this.listener = () -> Unit.INSTANCE;
        this.layout = new GlyphLayout(this.font, "");
    }

    /** Slides the popup over 0.5 s to x = offset.first, y = yOffset + offset.second. */
    public final void drawText(float yOffset, Pair fieldPair) {
        clearActions();
        addAction(Actions.moveTo(((Number) fieldPair.getFirst()).floatValue() + 0.0f, yOffset + ((Number) fieldPair.getSecond()).floatValue(), 0.5f, Interpolation.linear));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (renderer != null) {
            text = renderer.getInfo();
            layout.setText(font, text);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        font.draw(batch, layout, getX(), getY() + getHeight());
    }
}
