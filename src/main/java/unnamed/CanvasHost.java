package unnamed;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.input.GestureDetector;

/**
 * The libGDX application the editor's canvas frame runs (on a device the Android GL surface, in
 * tests the headless backend): it loads the canvas assets, builds the session's CircuitContext
 * with the controller's display settings, routes input to the overlays (stage) and then to the
 * canvas gestures (CircuitInputHandler), and draws a frame per render call.
 */
public final class CanvasHost implements ApplicationListener {
    /** The fonts the views and overlays ask TextureContext for, by file name. */
    public static final String[] FONTS = {"labels_font.otf", "terminals_font.otf", "info_widget_font.otf", "scope_font.otf"};
    /** The regions and patches the views take (grid, terminals, current dots, labels...). */
    public static final String ATLAS = "canvas.atlas";
    public static final String BUZZER = "sounds/buzzer.wav";

    public final DatabaseQuery session;
    public AssetManager assets;
    public CircuitContext context;

    public CanvasHost(DatabaseQuery session) {
        this.session = session;
    }

    @Override
    public void create() {
        InternalFileHandleResolver resolver = new InternalFileHandleResolver();
        assets = new AssetManager(resolver);
        assets.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
        assets.setLoader(BitmapFont.class, ".otf", new FreetypeFontLoader(resolver));
        for (String font : FONTS) {
            FreetypeFontLoader.FreeTypeFontLoaderParameter parameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
            parameter.fontFileName = font;
            // Glyphs on demand: value units (Ω, μ) and user labels reach past the default character set.
            parameter.fontParameters.incremental = true;
            assets.load(font, BitmapFont.class, parameter);
        }
        assets.load(ATLAS, TextureAtlas.class);
        assets.load(BUZZER, Sound.class);
        assets.finishLoading();

        LauncherSaveController controller = session.controller;
        ViewState settings = controller.simulation;
        TextureContext textures = new TextureContext(controller, assets, assets.get(ATLAS, TextureAtlas.class));
        context = new CircuitContext(session, textures, session.solverHost, settings, new ToolPalette(), true);
        OrthographicCamera camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        camera.position.set(settings.pan.x, settings.pan.y, 0.0F);
        camera.zoom = settings.zoom;
        context.camera = camera;
        CircuitInputHandler handler = new CircuitInputHandler(context);
        context.touchProvider = handler;
        context.applySettings(settings);
        context.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        Gdx.input.setInputProcessor(new InputMultiplexer(context.stage, new GestureDetector(handler), handler));
        session.context = context;
    }

    @Override
    public void resize(int width, int height) {
        context.resize(width, height);
    }

    @Override
    public void render() {
        context.render(Gdx.graphics.getDeltaTime());
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        session.context = null;
        context.dispose();
        assets.dispose();
    }
}
