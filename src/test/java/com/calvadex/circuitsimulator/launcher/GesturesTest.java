package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CircuitSolverTest.part;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.FuseModel;
import com.calvadex.circuitsimulator.model.mask.TextModel;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.CircuitInputHandler;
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
        loop();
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
    public void aCopiedTextNoteKeepsItsTextAndColour() throws Exception {
        open(part("TEXT", new int[]{320, 320}, "text", "Hello", "color", "ff0000ff"));
        tap(320, 320);
        click(R.id.circuit_copy);
        TextModel copy = (TextModel) model(1);
        assertEquals("Hello", copy.text);
        assertEquals("ff0000ff", copy.color.toString());
    }

    @Test
    public void turningThePhoneKeepsTheUnsavedCircuit() throws Exception {
        loop();
        tap(192, 160);
        click(R.id.circuit_copy);
        Configuration turned = new Configuration(editor.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        editors.get(0).configurationChange(turned);
        frames();
        assertEquals(7, editors.get(0).get().getSaveController().editorSession.context.components.size());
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

    @Test
    public void undoPutsAMovedPartBackWithItsWiresAndUnflips() throws Exception {
        loop();
        BaseCircuitModel resistor = model(1), top = model(2), npn = model(5);
        // Dragged, tapped again where it lies (no step of its own), then undone: the resistor, its wires and its 5 mA are back.
        tap(448, 352);
        touch(448, 352, 546, 356);
        touch(544, 352);
        click(R.id.circuit_undo);
        assertEquals(new Point(448, 352), resistor.center);
        assertEquals(new Point(448, 288), top.getTerminal(1).position);
        frames();
        assertEquals(0.005, Math.abs(resistor.getCurrent()), 1e-9);
        // A flip undone: the transistor's pins are where they were.
        tap(192, 160);
        Point collector = npn.getTerminal(1).position.copy();
        click(R.id.circuit_flip);
        click(R.id.circuit_undo);
        assertFalse(npn.flipped);
        assertEquals(collector, npn.getTerminal(1).position);
    }

    @Test
    public void aPartDroppedOnAnotherGoesBackAndASelectionMovesTogether() throws Exception {
        loop();
        BaseCircuitModel source = model(0), resistor = model(1), top = model(2), bottom = model(3), ground = model(4);
        // The resistor dragged to a free spot, then onto the source: it goes back to the free spot with its wire.
        tap(448, 352);
        touch(448, 352, 546, 356, 322, 352);
        assertEquals(new Point(544, 352), resistor.center);
        assertEquals(new Point(544, 288), top.getTerminal(1).position);
        assertEquals(6, canvas.components.size());
        // The source and its ground selected by a rectangle; the source dragged two cells left: both and their wires' ends move.
        touch(224, 480, 376, 240);
        touch(320, 352, 256, 352);
        assertEquals(new Point(256, 352), source.center);
        assertEquals(new Point(256, 288), ground.center);
        assertEquals(new Point(256, 288), top.getTerminal(0).position);
        assertEquals(new Point(256, 416), bottom.getTerminal(0).position);
    }

    @Test
    public void panPinchAndDoubleTapMoveAndZoomTheCameraWithinLimits() throws Exception {
        open();
        OrthographicCamera camera = canvas.getCamera();
        Vector3 at = camera.position.cpy();
        float zoom = camera.zoom, max = (Float) CircuitInputHandler.zoomLimits(camera).getFirst();
        // A pan drags the circuit with the finger; past the left edge of the sheet only the other axis follows.
        fingers(0, 0, 100, 200, 1, 0, 60, 180, 2, 0, 60, 180);
        assertEquals(at.x + 40 * zoom, camera.position.x, 1e-3);
        assertEquals(at.y - 20 * zoom, camera.position.y, 1e-3);
        fingers(0, 0, 100, 200, 1, 0, 4100, 230, 2, 0, 4100, 230);
        assertEquals(at.x + 40 * zoom, camera.position.x, 1e-3);
        assertEquals(at.y + 10 * zoom, camera.position.y, 1e-3);
        // A double tap zooms in to 55%.
        fingers(0, 0, 100, 100, 2, 0, 100, 100, 0, 0, 100, 100, 2, 0, 100, 100);
        assertEquals(zoom * 0.55f, camera.zoom, 1e-5);
        // Fingers closing to half their distance zoom out by 2^0.8; spread far, the zoom stops at 0.2.
        fingers(0, 0, 100, 100, 0, 1, 200, 100, 1, 1, 150, 100, 2, 1, 150, 100, 2, 0, 100, 100);
        assertEquals(zoom * 0.55f * Math.pow(2, 0.8), camera.zoom, 1e-5);
        fingers(0, 0, 100, 100, 0, 1, 110, 100, 1, 1, 1100, 100, 2, 1, 1100, 100, 2, 0, 100, 100);
        assertEquals(0.2f, camera.zoom, 1e-6);
        // A double tap that would go below 0.2 zooms all the way out.
        fingers(0, 0, 100, 100, 2, 0, 100, 100, 0, 0, 100, 100, 2, 0, 100, 100);
        assertEquals(max, camera.zoom, 1e-6);
    }

    @Test
    public void searchDialogFindsAPartByNameAndPlacesIt() throws Exception {
        loop();
        click(R.id.circuit_add_component);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextInputLayout) dialog.findViewById(R.id.dialog_search_component_text)).getEditText().setText("fuse");
        RecyclerView list = dialog.findViewById(R.id.dialog_search_component_recycler);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        // A tap on the row closes the dialog and adds a fuse on the sheet, clear of the other parts.
        View row = list.getChildAt(0);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, row.getLeft() + 5, row.getTop() + 5, 0));
        }
        frames();
        assertFalse(dialog.isShowing());
        assertEquals(7, canvas.components.size());
        assertTrue(model(6) instanceof FuseModel);
        Rectangle fuse = ((CircuitComponent) canvas.components.get(6)).getCollideRectangle();
        assertTrue(canvas.collideArea.contains(fuse));
        for (int i = 0; i < 6; i++) {
            assertFalse(((CircuitComponent) canvas.components.get(i)).getCollideRectangle().overlaps(fuse));
        }
    }

    /** The source, resistor, their two wires, the ground and a transistor of the first test. */
    private void loop() throws Exception {
        open(part("VOLTAGE", new int[]{320, 352, 320, 288, 320, 416}, DC), part("RESISTOR", new int[]{448, 352, 448, 288, 448, 416}, "resistance", "1000.0"),
                part("WIRE", new int[]{384, 288, 320, 288, 448, 288}), part("WIRE", new int[]{384, 416, 320, 416, 448, 416}),
                part("GND", new int[]{320, 288, 320, 288}), part("NPN", new int[]{192, 160}));
    }

    /** Fingers on the screen, in one frame: per event a kind (0 down, 1 move, 2 up), a pointer and a point in pixels. */
    private void fingers(int... events) throws Exception {
        onCanvas(() -> {
            InputProcessor input = Gdx.input.getInputProcessor();
            for (int i = 0; i < events.length; i += 4) {
                int kind = events[i], pointer = events[i + 1], x = events[i + 2], y = events[i + 3];
                if (kind == 0) {
                    input.touchDown(x, y, pointer, 0);
                } else if (kind == 1) {
                    input.touchDragged(x, y, pointer);
                } else {
                    input.touchUp(x, y, pointer, 0);
                }
            }
        });
        frames();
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
