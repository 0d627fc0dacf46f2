package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.DcVoltageModel;
import com.calvadex.circuitsimulator.model.circuit.ResistorModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.ComponentItem;
import unnamed.DatabaseQuery;
import unnamed.ItemClickCallback;
import unnamed.LauncherActionListener;
import unnamed.ListEntry;
import unnamed.Point;
import unnamed.SearchComponentAdapter;
import unnamed.SimulationProject;

/** The circuit editor on a new circuit: palette, gestures on its canvas, toolbar, undo and errors. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    private CircuitContext canvas;

    @After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void paletteWiresRunUndoAndShortCircuit() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String base = new File(app.getFilesDir(), "workspace/1/Circuit").getPath();
        SimulationProject project = new SimulationProject("1", base, base + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "Circuit", false);
        try (ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(app, LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).setup()) {
            LauncherActivity editor = controller.get();
            DatabaseQuery session = editor.getSaveController().editorSession;
            // The canvas creates its context on its own thread.
            for (int i = 0; i < 50 && session.context == null; i++) {
                Thread.sleep(100);
            }
            canvas = session.context;
            assertNotNull(canvas);
            // A DC source (5 V) and a resistor (1 kΩ) picked in the palette drawer.
            SearchComponentAdapter palette = (SearchComponentAdapter) editor.binding.list.getAdapter();
            ItemClickCallback pick = new ItemClickCallback(palette, new LauncherActionListener(editor, (byte) 3), null, (byte) 6);
            int last = 0;
            for (int i = 0; i < palette.getItemCount(); i++) {
                ListEntry entry = palette.getItem(i);
                if (entry instanceof ComponentItem && (((ComponentItem) entry).entry.modelClass == DcVoltageModel.class
                        || ((ComponentItem) entry).entry.modelClass == ResistorModel.class)) {
                    pick.onItemClick(last = i);
                }
            }
            GesturesTest.onCanvas(() -> { });
            // A placement is undone like any edit; picked again.
            click(editor, R.id.circuit_undo);
            assertEquals(1, canvas.components.size());
            pick.onItemClick(last);
            GesturesTest.onCanvas(() -> { });
            BaseCircuitModel source = model(0), resistor = model(1);
            // Two wires, each a tap on a terminal and a tap where it ends; then run.
            tap(source.getTerminal(0).position);
            tap(resistor.getTerminal(0).position);
            tap(source.getTerminal(1).position);
            tap(resistor.getTerminal(1).position);
            click(editor, R.id.circuit_action);
            assertEquals(0.005, Math.abs(resistor.getCurrent()), 1e-9);
            // The resistor selected, turned off its wires, then undone; deleted, then undone.
            tap(resistor.center);
            int[] buttons = {R.id.circuit_rotate, R.id.circuit_undo, R.id.circuit_delete, R.id.circuit_undo};
            for (int i = 0; i < buttons.length; i++) {
                click(editor, buttons[i]);
                assertEquals(i % 2 * 0.005, Math.abs(source.getCurrent()), 1e-9);
            }
            assertTrue(canvas.engine.engine.elementList.contains(resistor));
            // A wire across the source: the solver stops and the user is told.
            tap(source.getTerminal(0).position);
            tap(resistor.getTerminal(1).position);
            assertFalse(canvas.engine.running);
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Error 3 "));
        }
    }

    /** A toolbar button, then a few frames of the canvas. */
    private void click(LauncherActivity editor, int button) throws Exception {
        editor.findViewById(button).performClick();
        GesturesTest.onCanvas(() -> { });
        Thread.sleep(300);
        GesturesTest.onCanvas(() -> { });
    }

    private BaseCircuitModel model(int index) {
        return (BaseCircuitModel) ((CircuitComponent) canvas.components.get(index)).getModel();
    }

    /** A finger down and up at a point of the circuit, through the canvas's input. */
    private void tap(Point at) throws Exception {
        GesturesTest.onCanvas(() -> {
            Vector3 screen = canvas.getCamera().project(new Vector3(at.x, at.y, 0));
            int x = (int) screen.x, y = Gdx.graphics.getHeight() - (int) screen.y;
            Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
            Gdx.input.getInputProcessor().touchUp(x, y, 0, 0);
        });
        // Frames run; taps further apart in time than a double tap.
        Thread.sleep(450);
        GesturesTest.onCanvas(() -> { });
    }
}
