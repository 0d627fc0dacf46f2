package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector3;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.Point;
import unnamed.SimulationProject;

/** Gestures on the editor's canvas, through its own input, on circuits loaded from the project's circuit file. */
@RunWith(RobolectricTestRunner.class)
public class GesturesTest {
    private static final String[] DC = {"waveform", "DC", "max_voltage", "5.0", "frequency", "40.0", "phase", "0.0", "offset_voltage", "0.0", "duty_cycle", "0.5"};
    private final List<ActivityController<LauncherActivity>> editors = new ArrayList<>();
    private LauncherActivity editor;
    private CircuitContext canvas;

    /** Closes the editors (their canvas threads end) and stops Koin. */
    @After
    public void stopKoin() {
        editors.forEach(ActivityController::close);
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void dragSnapsAndKeepsWiresFlipCopyLockAndRectangleDelete() throws Exception {
        open(part("VOLTAGE", new int[]{320, 352, 320, 288, 320, 416}, DC), part("RESISTOR", new int[]{448, 352, 448, 288, 448, 416}, "resistance", "1000.0"),
                part("WIRE", new int[]{384, 288, 320, 288, 448, 288}), part("WIRE", new int[]{384, 416, 320, 416, 448, 416}),
                part("GND", new int[]{320, 288, 320, 288}), part("NPN", new int[]{192, 160}));
        BaseCircuitModel source = model(0), resistor = model(1), top = model(2), ground = model(4), npn = model(5);
        // Selected by a tap, the resistor is dragged off the grid; it lands on it, its wires follow and it still carries 5 mA.
        tap(448, 352);
        touch(448, 352, 486, 354, 546, 356);
        assertEquals(new Point(544, 352), resistor.center);
        assertEquals(new Point(544, 288), top.getTerminal(1).position);
        frames();
        assertEquals(0.005, Math.abs(resistor.getCurrent()), 1e-9);
        // The transistor flipped: its pins follow its drawing; copied; locked: a drag leaves it in place.
        tap(192, 160);
        Point collector = npn.getTerminal(1).position.copy();
        click(R.id.circuit_flip);
        assertTrue(npn.flipped);
        assertFalse(collector.equals(npn.getTerminal(1).position));
        // The copy has the flipped pins too.
        click(R.id.circuit_copy);
        BaseCircuitModel copy = model(6);
        for (int i = 0; i < 3; i++) {
            assertEquals(npn.getTerminal(i).position.x - npn.center.x, copy.getTerminal(i).position.x - copy.center.x, 0);
            assertEquals(npn.getTerminal(i).position.y - npn.center.y, copy.getTerminal(i).position.y - copy.center.y, 0);
        }
        click(R.id.circuit_lock);
        assertTrue(npn.locked);
        touch(192, 160, 284, 160);
        assertEquals(new Point(192, 160), npn.center);
        // A long press on an empty spot and a drag draw a rectangle round the source and its ground: both are deleted.
        touch(224, 480, 376, 240);
        click(R.id.circuit_delete);
        assertEquals(5, canvas.components.size());
        assertFalse(canvas.engine.engine.elementList.contains(source) || canvas.engine.engine.elementList.contains(ground));
    }

    @Test
    public void tapsToggleGroupedSwitchesALogicInputAndHoldAPushSwitch() throws Exception {
        open(part("VOLTAGE_RAIL", new int[]{256, 256, 256, 256}, "type", "RAIL_5"),
                part("SWITCH_SPST", new int[]{320, 256, 256, 256, 384, 256}, "group", "g"), part("SWITCH_SPST", new int[]{448, 256, 384, 256, 512, 256}, "group", "g"),
                part("RESISTOR", new int[]{512, 320, 512, 256, 512, 384}, "resistance", "1000.0"), part("GND", new int[]{512, 384, 512, 384}),
                part("LOGIC_INPUT", new int[]{320, 512, 384, 512}, "high_value", "5.0", "low_value", "0.0", "position", "0"),
                part("VOLTAGE_RAIL", new int[]{256, 640, 256, 640}, "type", "RAIL_5"), part("PUSH_SWITCH_SPST", new int[]{320, 640, 256, 640, 384, 640}),
                part("RESISTOR", new int[]{384, 704, 384, 640, 384, 768}, "resistance", "1000.0"), part("GND", new int[]{384, 768, 384, 768}));
        BaseCircuitModel resistor = model(3), input = model(5), pushed = model(8);
        // A tap selects the switch, the next closes it and the other switch of its group: 5 mA flow.
        tap(320, 256);
        tap(320, 256);
        frames();
        assertEquals(0.005, Math.abs(resistor.getCurrent()), 1e-9);
        // The toggle button opens them again.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            editor.content.titleText.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
        }
        frames();
        assertEquals(0, resistor.getCurrent(), 1e-9);
        // The logic input goes high.
        tap(320, 512);
        tap(320, 512);
        frames();
        assertEquals(5, input.getVoltage(0), 1e-9);
        // The push switch conducts while held, not after.
        tap(320, 640);
        press(320, 640, true);
        assertEquals(0.005, Math.abs(pushed.getCurrent()), 1e-9);
        press(320, 640, false);
        assertEquals(0, pushed.getCurrent(), 1e-9);
    }

    /** One component: its type, its centre and its terminals' points, and its attributes, as CircuitSolverTest.part. */
    private static String part(String type, int[] points, String... data) throws Exception {
        Method part = Class.forName("unnamed.CircuitSolverTest").getDeclaredMethod("part", String.class, int[].class, String[].class);
        part.setAccessible(true);
        return (String) part.invoke(null, type, points, data);
    }

    /** The editor on a workspace circuit of the parts, once its canvas has its context; the circuit runs. */
    private void open(String... parts) throws Exception {
        File base = new File(RuntimeEnvironment.getApplication().getFilesDir(), "workspace/1/Circuit");
        base.mkdirs();
        Files.writeString(new File(base, "circuit").toPath(), "{\"components\":[" + String.join(",", parts) + "]}");
        SimulationProject project = new SimulationProject("1", base.getPath(), base + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "Circuit", false);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).setup();
        editors.add(controller);
        editor = controller.get();
        for (int i = 0; i < 50 && editor.getSaveController().editorSession.context == null; i++) {
            Thread.sleep(100);
        }
        canvas = editor.getSaveController().editorSession.context;
        click(R.id.circuit_action);
    }

    private BaseCircuitModel model(int index) {
        return (BaseCircuitModel) ((CircuitComponent) canvas.components.get(index)).getModel();
    }

    /** A toolbar button, then some frames. */
    private void click(int button) throws Exception {
        editor.findViewById(button).performClick();
        frames();
    }

    private void frames() throws Exception {
        onCanvas(() -> { });
        Thread.sleep(300);
        onCanvas(() -> { });
    }

    private void tap(int x, int y) throws Exception {
        touch(x, y);
    }

    /** A finger down or up at a point of the circuit, then some frames. */
    private void press(int x, int y, boolean down) throws Exception {
        onCanvas(() -> {
            Vector3 point = canvas.getCamera().project(new Vector3(x, y, 0));
            int sx = (int) point.x, sy = Gdx.graphics.getHeight() - (int) point.y;
            InputProcessor input = Gdx.input.getInputProcessor();
            if (down) {
                input.touchDown(sx, sy, 0, 0);
            } else {
                input.touchUp(sx, sy, 0, 0);
            }
        });
        frames();
    }

    /**
     * A finger down at the first point of the circuit, moved through the others and lifted at the last, in screen
     * pixels through the canvas's input; a move from an empty spot waits for the long press first.
     */
    private void touch(int... at) throws Exception {
        InputProcessor input = Gdx.input.getInputProcessor();
        int[] screen = new int[at.length];
        onCanvas(() -> {
            for (int i = 0; i < at.length; i += 2) {
                Vector3 point = canvas.getCamera().project(new Vector3(at[i], at[i + 1], 0));
                screen[i] = (int) point.x;
                screen[i + 1] = Gdx.graphics.getHeight() - (int) point.y;
            }
            input.touchDown(screen[0], screen[1], 0, 0);
        });
        if (at.length > 2 && !canvas.touchProvider.movable) {
            Thread.sleep(1400);
        }
        onCanvas(() -> {
            for (int i = 2; i < at.length; i += 2) {
                input.touchDragged(screen[i], screen[i + 1], 0);
            }
            input.touchUp(screen[at.length - 2], screen[at.length - 1], 0, 0);
        });
        // Touches further apart in time than a double tap.
        Thread.sleep(450);
        onCanvas(() -> { });
    }

    /** Runs work on the canvas thread, then what it posted to the main thread while the canvas waits (EditorTest's too). */
    static void onCanvas(Runnable work) throws Exception {
        CountDownLatch ran = new CountDownLatch(1), done = new CountDownLatch(1);
        Throwable[] fault = new Throwable[1];
        Gdx.app.postRunnable(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                fault[0] = e;
            }
            ran.countDown();
            try {
                done.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        if (fault[0] != null) {
            throw new AssertionError(fault[0]);
        }
        shadowOf(Looper.getMainLooper()).idle();
        done.countDown();
    }
}
