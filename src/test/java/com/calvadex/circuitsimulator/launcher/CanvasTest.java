/*
 * Serializes lists of circuit models with Moshi into a project's circuit file, launches the editor
 * activity on that project and waits for its circuit context. Tests then read component state
 * through onCanvas, which posts each call to the libGDX thread and waits for its result, so
 * components are read on the thread that draws them. A static uncaught-exception handler keeps
 * whatever ended the canvas thread, so a timed-out call can report it. Drawing is checked by two
 * calls landing in different frames, and teardown closes the editor before stopping Koin.
 */
package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.calvadex.circuitsimulator.dump.json.CircuitSetupJson;
import com.calvadex.circuitsimulator.dump.json.ModelJson;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentAdapter;
import com.calvadex.circuitsimulator.model.circuit.*;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.CircuitModelFactory;
import unnamed.SimulationProject;

/** The editor's canvas on the headless stand-in, on circuits saved in the project folder. */
@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
    /**
     * Set by open and closed in teardown, which ends the canvas thread.
     */
    private ActivityController<LauncherActivity> editor;
    /** What ended this test's canvas thread, if anything did. */
    private static volatile Throwable canvasFailure;

    static {
        // Installed once when the class loads, for every thread in the JVM; each failure is still
        // printed.
        Thread.setDefaultUncaughtExceptionHandler((thread, failure) -> {
            // Only the canvas thread's failure is kept, picked out by its thread name.
            if (thread.getName().equals("HeadlessApplication")) canvasFailure = failure;
            failure.printStackTrace();
        });
    }

    @After
    public void stopKoin() {
        editor.close();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** Saves the models as the circuit file, opens the editor on it and waits for the canvas. */
    private CircuitContext open(List<ModelJson> models) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A fixed folder shared by the tests; the circuit file is rewritten each time.
        String base = new File(app.getFilesDir(), "workspace/1/Circuit").getPath();
        new File(base).mkdirs();
        // Moshi tries adapters in the order added, so ComponentAdapter handles the types it knows
        // before the Kotlin reflection factory.
        Moshi moshi = new Moshi.Builder().add(new ComponentAdapter()).add(new KotlinJsonAdapterFactory()).build();
        Files.writeString(new File(base, "circuit").toPath(), moshi.adapter(CircuitSetupJson.class).toJson(new CircuitSetupJson(models)));
        // Cleared before the new canvas starts, so a failure from an earlier test is not reported
        // against this one.
        canvasFailure = null;
        SimulationProject project = new SimulationProject("1", base, base + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "Circuit", false);
        editor = Robolectric.buildActivity(LauncherActivity.class, new Intent(app, LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).setup();
        unnamed.DatabaseQuery session = editor.get().getSaveController().editorSession;
        // Up to 100 tries at 100 ms, about 10 s.
        for (int i = 0; i < 100 && session.context == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(session.context);
        return session.context;
    }

    /** Runs the call on the canvas's libGDX thread and waits for it. */
    private static <T> T onCanvas(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        // The FutureTask itself is the posted Runnable; an exception or failed assertion inside
        // the call comes back from get wrapped in an ExecutionException.
        Gdx.app.postRunnable(task);
        try {
            return task.get(10, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            // Where the canvas's thread stands, or what ended it, on one line of the report.
            StringBuilder where = new StringBuilder("the canvas thread took no call in 10 s;");
            // Keeps at most 8 frames of the canvas thread's stack so the message stays short.
            Thread.getAllStackTraces().forEach((thread, stack) -> {
                if (thread.getName().equals("HeadlessApplication")) {
                    where.append(' ').append(thread.getState()).append(" at ").append(Arrays.toString(Arrays.copyOf(stack, Math.min(stack.length, 8))));
                }
            });
            // The timeout stays attached as the cause.
            throw new AssertionError(where.append(canvasFailure == null ? "" : " ended by " + canvasFailure + " at " + Arrays.toString(canvasFailure.getStackTrace())).toString(), e);
        }
    }

    @Test
    public void everyComponentTypeLoadsWithItsViewInfoAndDraws() throws Exception {
        // The hidden-circuit models can't be built.
        List<Class<?>> left = List.of(DarlingtonModel.class, PnpDarlingtonModel.class, Tl431Model.class, VoltageRegulatorModel.class);
        List<ModelJson> models = new ArrayList<>();
        // classMap maps each model class to its component view class, which the check below
        // compares.
        for (Object type : CircuitModelFactory.classMap.keySet()) {
            if (!left.contains(type)) {
                // Models go in rows of 12 at 480-unit steps, so index 13 lands at (960, 960).
                int i = models.size();
                // Each model is built through its (int, int, int, boolean) constructor, with the
                // last two arguments 0 and false.
                models.add(((BaseCircuitModel) ((Class<?>) type).getConstructor(int.class, int.class, int.class, boolean.class)
                        .newInstance(480 + i % 12 * 480, 480 + i / 12 * 480, 0, false)).toModelJson());
            }
        }
        CircuitContext context = open(models);
        // One component per saved model means nothing was dropped while loading.
        assertEquals(models.size(), context.components.size());
        // The views' info is read where the canvas reads it, on its own thread.
        onCanvas(() -> {
            for (Object view : context.components) {
                Object model = ((CircuitComponent) view).getModel();
                assertEquals(CircuitModelFactory.classMap.get(model.getClass()), view.getClass());
                assertNotNull(((CircuitComponent) view).getInfo());
            }
            return null;
        });
        // Two calls on the canvas's thread fall in different frames, so a frame was drawn between them.
        long frame = onCanvas(() -> Gdx.graphics.getFrameId());
        assertTrue(onCanvas(() -> Gdx.graphics.getFrameId()) > frame);
    }

    @Test
    public void coilsPastTheOutlineBatchStillDraw() throws Exception {
        // 161 outlines, each coil's arcs written straight into the batch: more vertices than it holds in one go.
        List<ModelJson> models = new ArrayList<>(List.of(new GroundModel(0, 0, 0, false).toModelJson()));
        // 160 inductors go in rows of 16 at 96-unit steps, so i = 17 lands at (96, 96).
        for (int i = 1; i <= 160; i++) {
            models.add(new InductorModel(i % 16 * 96, i / 16 * 96, 0, false).toModelJson());
        }
        open(models);
        long frame = onCanvas(() -> Gdx.graphics.getFrameId());
        // If filling the batch threw on the canvas thread, this call would time out and the report
        // would name that failure.
        assertTrue(onCanvas(() -> Gdx.graphics.getFrameId()) > frame);
    }

    @Test
    public void resistorInfoShowsItsCurrentAndVoltage() throws Exception {
        // 12 V across 1, 2 and 3 ohms in a loop: 2 A through each, 4 V and 8 W on the 2 ohm one (its pin 1 is the higher).
        DcVoltageModel source = new DcVoltageModel(0, 64, 0, false);
        source.maxVoltage = 12;
        // The middle resistor is unrotated and the outer two are at 90.
        ResistorModel[] r = {new ResistorModel(64, 0, 90, false), new ResistorModel(128, 64, 0, false), new ResistorModel(64, 128, 90, false)};
        List<ModelJson> models = new ArrayList<>(List.of(source.toModelJson(), new GroundModel(0, 96, 0, false).toModelJson()));
        for (int i = 0; i < 3; i++) {
            // Resistances of 1, 2 and 3 Ω give the loop 6 Ω in all.
            r[i].resistance = i + 1;
            models.add(r[i].toModelJson());
        }
        CircuitContext context = open(models);
        // Set through onCanvas like every other access to the canvas's state.
        onCanvas(() -> context.engine.running = true);
        String info = "";
        // Polls up to 5 s until the voltage line shows -4.
        for (int i = 0; i < 50 && !info.contains("-4"); i++) {
            Thread.sleep(100);
            // Components follow the model list's order, so index 3 is r[1], the 2 Ω resistor.
            info = onCanvas(() -> ((CircuitComponent) context.components.get(3)).getInfo());
        }
        // Current and voltage come out negative; the last two lines read 2 and 8.
        assertEquals("Resistor\n-2\n-4\n2\n8", info);
    }

    @Test
    public void anRgbLedWithItsCathodeGroundedGlowsInItsLitColour() throws Exception {
        // 5 V through 150 ohms into red, about 20 mA; green and blue grounded like the cathode.
        ResistorModel resistor = new ResistorModel(-160, 64, 90, false);
        // 150 Ω sets the current into the red channel.
        resistor.resistance = 150;
        List<ModelJson> models = List.of(new LedRgbModel(0, 0, 0, false).toModelJson(), resistor.toModelJson(),
                new VoltageRailModel(-224, 96, 0, false).toModelJson(), new GroundModel(96, -32, 0, false).toModelJson(),
                new GroundModel(-96, -32, 0, false).toModelJson(), new GroundModel(-96, -96, 0, false).toModelJson());
        CircuitContext context = open(models);
        onCanvas(() -> context.engine.running = true);
        // finalColor is private, so it is read by reflection.
        java.lang.reflect.Field glow = unnamed.LedRgbComponent.class.getDeclaredField("finalColor");
        glow.setAccessible(true);
        unnamed.RgbaColor color = new unnamed.RgbaColor();
        for (int i = 0; i < 50 && !(color.red > 0.5f); i++) {
            Thread.sleep(100);
            // copy() runs on the canvas thread, so the test gets a value that later frames cannot
            // change.
            color = onCanvas(() -> ((unnamed.RgbaColor) glow.get(context.components.get(0))).copy());
        }
        // Red is near full, green exactly off, and alpha near opaque.
        assertEquals(1.0f, color.red, 0.05f);
        assertEquals(0.0f, color.green, 1e-6f);
        assertEquals(1.0f, color.alpha, 0.05f);
    }
}
