package unnamed;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;

/**
 * The canvas resources: the loaded assets (fonts by file name, sounds), the texture atlas the
 * views take their regions and patches from, and the controller the overlays report to.
 */
public class TextureContext {
    public final LauncherSaveController controller;
    public final AssetManager assets;
    public final TextureAtlas atlas;
    private final HashMap<String, TextFont> fonts = new HashMap<>();

    public TextureContext(LauncherSaveController controller, AssetManager assets, TextureAtlas atlas) {
        this.controller = controller;
        this.assets = assets;
        this.atlas = atlas;
    }

    /** A name the atlas lacks gets the plain placeholder region, so missing art still draws. */
    public TextureAtlas.AtlasRegion getRegion(String name) {
        TextureAtlas.AtlasRegion region = atlas.findRegion(name);
        return region != null ? region : atlas.findRegion("placeholder");
    }

    /** A new patch each call, since a patch holds the quads of its last layout. */
    public StretchPatch getPatch(String name) {
        return new StretchPatch(atlas.createPatch(name));
    }

    public TextFont getFont(String fileName) {
        TextFont font = fonts.get(fileName);
        if (font == null) {
            font = new TextFont(assets.get(fileName, BitmapFont.class));
            fonts.put(fileName, font);
        }
        return font;
    }
}
