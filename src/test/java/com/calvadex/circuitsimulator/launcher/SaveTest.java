package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.CircuitSolverTest;
import unnamed.LauncherAction;
import unnamed.LauncherSaveController;
import unnamed.ScopeLayout;
import unnamed.ScopeWidget;
import unnamed.SimulationProject;
import unnamed.Theme;

/** Save, reopen, the save-or-discard prompt and the actions dialog of the editor, on a workspace circuit. */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {
    private final File base = new File(RuntimeEnvironment.getApplication().getFilesDir(), "workspace/1/Circuit");

    private final List<ActivityController<LauncherActivity>> editors = new ArrayList<>();

    /** Closes the editors (their canvas threads end) and stops Koin. */
    @After
    public void stopKoin() {
        editors.forEach(ActivityController::close);
        editors.clear();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** Opens the workspace circuit in the editor and waits for its canvas. */
    private LauncherActivity open() throws Exception {
        String b = base.getPath();
        SimulationProject project = new SimulationProject("1", b, b + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "Circuit", false);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class)
                .putExtra(LauncherActivity.EXTRA_PROJECT, project).putExtra(LauncherActivity.EXTRA_AUTO_SAVE, false)).setup();
        editors.add(controller);
        LauncherActivity editor = controller.get();
        until(() -> editor.getSaveController().editorSession.context != null);
        return editor;
    }

    /** Idles the main looper (and its delayed tasks) until done, for at most 5 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Picks an entry of the editor's actions dialog as a tap does; gives the actions dialog. */
    private static Dialog action(LauncherActivity editor, int position) throws Exception {
        Dialog last = ShadowDialog.getLatestDialog();
        editor.getSaveController().showActions();
        MaterialDialog actions = next(last);
        ListView list = (ListView) DialogCustomViewExtKt.getCustomView(actions);
        float y = list.getChildAt(position).getTop() + 1;
        for (int event : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, event, 1, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return actions;
    }

    /** Waits until the dialog shown after the last one is up. */
    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T next(Dialog last) throws Exception {
        until(() -> ShadowDialog.getLatestDialog() != last);
        return (T) ShadowDialog.getLatestDialog();
    }

    /** Observes the component with the scope, as the scope button does, on the canvas's thread. */
    private static void observe(LauncherActivity editor, int index) throws Exception {
        CircuitContext canvas = editor.getSaveController().editorSession.context;
        GesturesTest.onCanvas(() -> canvas.toggleObserve((CircuitComponent) canvas.components.get(index), null));
    }

    /** Runs the circuit with the run button (its action runs while the canvas waits) and gives the divider's output once it has settled. */
    private static double run(LauncherActivity editor) throws Exception {
        editor.findViewById(R.id.circuit_action).performClick();
        GesturesTest.onCanvas(() -> { });
        BaseCircuitModel out = (BaseCircuitModel) editor.getSaveController().editorSession.solverHost.engine.elementList.get(2);
        until(() -> Math.abs(out.getVoltage(0) - 4) < 1e-6);
        editor.findViewById(R.id.circuit_action).performClick();
        GesturesTest.onCanvas(() -> { });
        return out.getVoltage(0);
    }

    /** Back, run on the main thread while the canvas thread waits (leaving reads the scope the canvas draws). */
    private static void back(LauncherActivity editor) throws Exception {
        new Handler(Looper.getMainLooper()).post(editor::onBackPressed);
        GesturesTest.onCanvas(() -> { });
    }

    private String read(String file) throws Exception {
        return new String(Files.readAllBytes(new File(base, file).toPath()));
    }

    @Test
    public void savedCircuitReopensAsTheSameCircuitAndRunsToTheSameValues() throws Exception {
        base.mkdirs();
        Files.write(new File(base, "circuit").toPath(), ("{\"components\":[" + String.join(",",
                CircuitSolverTest.part("VOLTAGE", new int[]{0, 32, 0, 0, 0, 64}, "waveform", "DC", "max_voltage", "6.0", "frequency", "40.0", "phase", "0.0", "offset_voltage", "0.0", "duty_cycle", "0.5"),
                CircuitSolverTest.part("RESISTOR", new int[]{32, 64, 0, 64, 64, 64}, "resistance", "1000.0"),
                CircuitSolverTest.part("RESISTOR", new int[]{64, 32, 64, 64, 64, 0}, "resistance", "2000.0"),
                CircuitSolverTest.part("WIRE", new int[]{32, 0, 64, 0, 0, 0}),
                CircuitSolverTest.part("GND", new int[]{0, 0, 0, 0})) + "]}").getBytes());
        LauncherActivity editor = open();
        LauncherSaveController controller = editor.getSaveController();
        // A scope on the output; the light theme from the actions dialog.
        observe(editor, 2);
        DialogListExtKt.getRecyclerView((MaterialDialog) next(action(editor, 1))).findViewHolderForAdapterPosition(Theme.LIGHT.ordinal()).itemView.findViewById(R.id.container).performClick();
        GesturesTest.onCanvas(() -> { });
        assertEquals(Theme.LIGHT, controller.simulation.theme);
        double value = run(editor);
        // The scope hidden, its crosshair on and its first quantity's top fixed, as its buttons and dialog set them.
        ScopeWidget scope = controller.editorSession.context.observer;
        scope.layoutMode = ScopeLayout.HIDDEN;
        scope.scopeState.crosshair = true;
        scope.scopeState.traces.get(0).yMax = 8;

        shadowOf(editor).clickMenuItem(1);
        until(() -> new File(base, "scopes").exists());
        // No thumbnail: the stand-in canvas's frame is 0x0, and a 0x0 Bitmap can't be made.
        String circuit = read("circuit");
        assertEquals(controller.editorSession.circuitJson(), circuit);
        assertTrue(read("misc").contains("\"theme\":\"LIGHT\""));
        String scopes = read("scopes");
        assertTrue(scopes.contains("\"traces\":[{\"component\":2,"));
        // Leaving unchanged asks nothing.
        Dialog last = ShadowDialog.getLatestDialog();
        back(editor);
        until(editor::isFinishing);
        assertEquals(last, ShadowDialog.getLatestDialog());
        // Finished, the editor is destroyed (its canvas thread ends) before the circuit is opened again.
        editors.remove(0).close();

        editor = open();
        controller = editor.getSaveController();
        assertEquals(circuit, controller.editorSession.circuitJson());
        assertEquals(Theme.LIGHT, controller.simulation.theme);
        assertEquals(value, run(editor), 1e-9);
        // The reopened scope observes the same component with the same layout and settings.
        assertEquals(scopes, controller.editorSession.scopesJson());
        // With a change, leaving asks to save or discard; discard leaves the files as saved.
        observe(editor, 1);
        back(editor);
        MaterialDialog prompt = next(last);
        DialogActionExtKt.getActionButton(prompt, WhichButton.NEGATIVE).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(scopes, read("scopes"));
    }

    @Test
    public void anImportedCircuitIsTheOneTheEditorShows() throws Exception {
        base.mkdirs();
        Files.writeString(new File(base, "circuit").toPath(), "{\"components\":[" + CircuitSolverTest.part("GND", new int[]{0, 0, 0, 0}) + ","
                + CircuitSolverTest.part("RESISTOR", new int[]{32, 64, 0, 64, 64, 64}, "resistance", "1000.0") + "]}");
        LauncherActivity editor = open();
        // Saved with a scope on the resistor, the second part.
        observe(editor, 1);
        shadowOf(editor).clickMenuItem(1);
        until(() -> new File(base, "scopes").exists());
        // ImportActivity put the picked circuit, a lone ground, in place of the circuit file.
        Files.writeString(new File(base, "circuit").toPath(), "{\"components\":[" + CircuitSolverTest.part("GND", new int[]{0, 0, 0, 0}) + "]}");
        editor.onActivityResult(54339942, Activity.RESULT_OK, null);
        until(() -> editors.get(0).get() != editor);
        LauncherActivity reopened = editors.get(0).get();
        until(() -> reopened.getSaveController().editorSession.context != null);
        GesturesTest.onCanvas(() -> { }); // its canvas draws on
        assertEquals(1, reopened.getSaveController().editorSession.context.components.size());
    }

    @Test
    public void saveAsRefusesABadNameRenamesAndUnpaidExportAsksToPay() throws Exception {
        base.mkdirs();
        LauncherActivity editor = open();
        Dialog last = ShadowDialog.getLatestDialog();
        editor.getSaveController().handleAction(LauncherAction.SAVE_AS);
        MaterialDialog name = next(last);
        for (String text : new String[]{"ab", "a/b!", "My copy"}) {
            DialogInputExtKt.getInputField(name).setText(text);
            assertEquals(text.length() > 4, DialogActionExtKt.getActionButton(name, WhichButton.POSITIVE).isEnabled());
        }
        // Save renames the open project's folder and writes its files there; the title follows.
        DialogActionExtKt.getActionButton(name, WhichButton.POSITIVE).performClick();
        File renamed = new File(base.getParentFile(), "My copy");
        until(() -> new File(renamed, "circuit").exists());
        assertEquals(renamed.getPath(), editor.getSaveController().circuitFile.getBasePath());
        assertEquals("My copy", editor.getTitle().toString());
        assertFalse(base.exists());

        // Unpaid: export and import ask to pay, print does nothing.
        int[] messages = {R.string.launcher_export_pay_message, R.string.launcher_import_message};
        for (int i = 0; i < 2; i++) {
            Dialog pay = next(action(editor, 2 + i));
            assertEquals(editor.getString(messages[i]), ((TextView) pay.findViewById(android.R.id.message)).getText().toString());
            pay.dismiss();
        }
        assertTrue(action(editor, 4).isShowing());
        assertNull(editor.getSaveController().pendingExport);
    }
}
