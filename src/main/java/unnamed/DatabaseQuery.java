package unnamed;

import com.calvadex.circuitsimulator.dump.json.CircuitSetupJson;
import com.calvadex.circuitsimulator.dump.json.ModelJson;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGeneratorLoader;
import com.badlogic.gdx.graphics.g2d.freetype.FreetypeFontLoader;
import com.badlogic.gdx.input.GestureDetector;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The open circuit in the editor (LauncherSaveController.editorSession): its canvas context, the
 * solver host running it and the controller. It writes the circuit in the saved-circuit format,
 * and it is the canvas's libGDX listener: create() builds the context on the GL thread.
 */
public final class DatabaseQuery implements ApplicationListener {
    public final LauncherSaveController controller;
    public final CircuitSolverHost solverHost;
    public final Moshi moshi;
    /** Set once the canvas has been created. */
    public CircuitContext context;
    /** The canvas textures; create() loads them unless set before. */
    public TextureContext textures;

    public DatabaseQuery(LauncherSaveController controller, CircuitSolverHost solverHost, Moshi moshi) {
        this.controller = controller;
        this.solverHost = solverHost;
        this.moshi = moshi;
    }

    /** The circuit file's content; null before the canvas exists. */
    public String circuitJson() {
        if (context == null) {
            return null;
        }
        ArrayList<ModelJson> models = new ArrayList<>();
        for (Object component : context.components) {
            models.add(((BaseCircuitModel) ((CircuitComponent) component).getModel()).toModelJson());
        }
        return moshi.adapter(CircuitSetupJson.class).toJson(new CircuitSetupJson(models));
    }

    /** Puts the models of a saved circuit into the solver; the canvas builds their views. */
    public void load(String circuitJson) throws IOException {
        CircuitSetupJson setup = moshi.adapter(CircuitSetupJson.class).fromJson(circuitJson);
        ArrayList<Model> models = new ArrayList<>();
        for (ModelJson json : setup.getComponents()) {
            models.add(CircuitModelFactory.produceModel(json));
        }
        solverHost.replaceComponents(models);
    }

    /** The scopes file's content: the observed traces; null with no scope open. */
    public String scopesJson() {
        return context == null || context.observer == null ? null : context.observer.toJson();
    }

    /** Applies the settings drawer's state: display flags to the canvas, run or pause to the solver. */
    public void applySettings(DisplaySettings editorState, ViewState simulation) {
        solverHost.running = simulation.flag;
        simulation.running = simulation.flag;
        if (context != null) {
            // The canvas's views and scope belong to its GL thread.
            Gdx.app.postRunnable(() -> context.applySettings(simulation));
        }
    }

    @Override
    public void create() {
        if (textures == null) {
            // The canvas assets: the fonts the views ask for by file name, the atlas, the buzzer.
            InternalFileHandleResolver resolver = new InternalFileHandleResolver();
            AssetManager assets = new AssetManager(resolver);
            assets.setLoader(FreeTypeFontGenerator.class, new FreeTypeFontGeneratorLoader(resolver));
            assets.setLoader(BitmapFont.class, ".otf", new FreetypeFontLoader(resolver));
            for (String font : new String[]{"labels_font.otf", "terminals_font.otf", "info_widget_font.otf", "scope_font.otf"}) {
                FreetypeFontLoader.FreeTypeFontLoaderParameter parameter = new FreetypeFontLoader.FreeTypeFontLoaderParameter();
                parameter.fontFileName = font;
                parameter.fontParameters.incremental = true;
                assets.load(font, BitmapFont.class, parameter);
            }
            assets.load("canvas.atlas", TextureAtlas.class);
            assets.load("sounds/buzzer.wav", Sound.class);
            assets.finishLoading();
            textures = new TextureContext(controller, assets, assets.get("canvas.atlas", TextureAtlas.class));
        }
        context = new CircuitContext(this, textures, solverHost, controller.simulation, new ToolPalette(), true);
        context.camera = new OrthographicCamera(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // The camera starts where the circuit was last viewed (the misc file's pan and zoom).
        context.camera.position.set(controller.simulation.pan.x, controller.simulation.pan.y, 0.0F);
        context.setZoom(controller.simulation.zoom);
        CircuitInputHandler handler = new CircuitInputHandler(context);
        context.touchProvider = handler;
        // The handler sees each touch before the gesture detector: a drag it takes never becomes a pan.
        Gdx.input.setInputProcessor(new InputMultiplexer(context.stage, handler, new GestureDetector(handler)));
        context.applySettings(controller.simulation);
        // The scope loadFiles read from the scopes file.
        if (!controller.savedScopes.isEmpty()) ScopeWidget.fromJson(context, controller.savedScopes);
    }

    @Override
    public void resize(int width, int height) {
        context.resize(width, height);
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // A double tap (CircuitInputHandler.tap) sets zoomAnchor and leaves its zoom in lastZoom: this frame takes it.
        if (context.touchProvider.zoomAnchor != null) {
            context.touchProvider.zoomAnchor = null;
            context.setZoom(context.touchProvider.lastZoom);
        }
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
        context.dispose();
    }
}
