package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The sprite batch the views draw textures, patches and text with. color mirrors the batch tint
 * as the app's RgbaColor, so a view can save it, tint a draw and put it back.
 */
public class CanvasRenderer extends SpriteBatch {
    public final RgbaColor color = new RgbaColor(1.0F, 1.0F, 1.0F, 1.0F);

    public void setColor(RgbaColor tint) {
        setColor(tint.red, tint.green, tint.blue, tint.alpha);
    }

    @Override
    public void setColor(Color tint) {
        setColor(tint.r, tint.g, tint.b, tint.a);
    }

    @Override
    public void setColor(float r, float g, float b, float a) {
        super.setColor(r, g, b, a);
        color.set(r, g, b, a);
    }
}
