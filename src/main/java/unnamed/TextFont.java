package unnamed;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A loaded BitmapFont as the views use it: it shares the loaded font's glyphs and takes the app's
 * RgbaColor as its tint.
 */
public class TextFont extends BitmapFont {
    public TextFont(BitmapFont loaded) {
        super(loaded.getData(), loaded.getRegions(), loaded.usesIntegerPositions());
    }

    public void setColor(RgbaColor tint) {
        setColor(tint.red, tint.green, tint.blue, tint.alpha);
    }
}
