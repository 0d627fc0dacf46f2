/*
 * Runs the editor activity on a one-resistor AC circuit written into the app's workspace and
 * checks the oscilloscope and the settings drawer through the buttons and dialogs a user taps.
 * open writes the circuit file, starts LauncherActivity with the project and polls until the save
 * controller's editor session has a canvas context, which every test reads before touching
 * components. Work on the canvas goes through GesturesTest.onCanvas, and an empty onCanvas call
 * follows clicks as a sync point with the canvas thread before results are asserted. After each
 * test the editors are closed and Koin is stopped, so the next test starts from no running editor
 * or container.
 */
package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.calvadex.circuitsimulator.R;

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
import java.util.ArrayList;
import java.util.List;

import unnamed.Attribute;
import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.CircuitSolverTest;
import unnamed.DataPoint;
import unnamed.ModelSeries;
import unnamed.SettingsBindings;
import unnamed.SimulationProject;
import unnamed.StatisticType;
import unnamed.ValueEditView;

/** The oscilloscope and the circuit settings drawer on a 10 V, 10 kHz AC source across a resistor. */
@RunWith(RobolectricTestRunner.class)
public class ScopeAndSettingsTest {
    /**
     * Static, so it outlives a test instance; stopKoin empties it after each test so a later test
     * never closes an earlier test's editors again.
     */
    private static final List<ActivityController<LauncherActivity>> EDITORS = new ArrayList<>();

    /** Closes the editors (their canvas threads end) and stops Koin. */
    @After
    public void stopKoin() {
        EDITORS.forEach(ActivityController::close);
        EDITORS.clear();
        // Stopping Koin here means each test's activity setup meets no Koin context left running
        // by the previous test.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** The editor on a project whose circuit file holds the circuit; returns once the canvas has its context. */
    private static LauncherActivity open() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The folder matches the project built below: id "1" and name "Circuit".
        File base = new File(app.getFilesDir(), "workspace/1/Circuit");
        base.mkdirs();
        // Order matters: component 0 is the source and component 1 the resistor, as the tests
        // index them. The two wires run from (64,32) to (192,32) and from (64,160) to (192,160),
        // the end points of both the source and the resistor, so the resistor sits directly across
        // the 10 V, 10 kHz source.
        Files.writeString(new File(base, "circuit").toPath(), "{\"components\":[" + String.join(",",
                CircuitSolverTest.part("VOLTAGE", new int[]{64, 96, 64, 32, 64, 160}, "waveform", "AC", "max_voltage", "10.0", "frequency", "10000.0", "phase", "0.0", "offset_voltage", "0.0", "duty_cycle", "0.5"),
                CircuitSolverTest.part("RESISTOR", new int[]{192, 96, 192, 32, 192, 160}, "resistance", "1000.0"),
                CircuitSolverTest.part("WIRE", new int[]{128, 32, 64, 32, 192, 32}),
                CircuitSolverTest.part("WIRE", new int[]{128, 160, 64, 160, 192, 160}),
                CircuitSolverTest.part("GND", new int[]{64, 32, 64, 32})) + "]}");
        // The file names given ("circuit", "misc", "scopes") are read under the base path; the
        // file written above is the one named "circuit".
        SimulationProject project = new SimulationProject("1", base.getPath(), base + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "Circuit", false);
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(app, LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).setup();
        EDITORS.add(controller);
        LauncherActivity editor = controller.get();
        // Polls for at most 50 × 100 ms = 5 s without idling the main looper, then returns either
        // way; a test whose context is still null fails where it first uses it.
        for (int i = 0; i < 50 && editor.getSaveController().editorSession.context == null; i++) {
            Thread.sleep(100);
        }
        return editor;
    }

    /**
     * The positive button is the dialog's save; the empty canvas call after it lets work the
     * dialog hands to the canvas thread run before the test asserts.
     */
    private static void tapSave(MaterialDialog dialog) throws Exception {
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        GesturesTest.onCanvas(() -> { });
    }

    @Test
    public void observedSourceTracesItsSamplesAndRmsAndTheSettingsDialogReachesTheTrace() throws Exception {
        LauncherActivity editor = open();
        CircuitContext canvas = editor.getSaveController().editorSession.context;
        // Select the source, then the scope button observes it; the run button starts the solver.
        GesturesTest.onCanvas(() -> canvas.touchProvider.selectAt(64, 96));
        GesturesTest.onCanvas(() -> { });
        editor.findViewById(R.id.circuit_scope).performClick();
        editor.findViewById(R.id.circuit_action).performClick();
        GesturesTest.onCanvas(() -> { });
        // The first trace's first series; assertSame checks it is bound to the very model of
        // component 0, the source.
        ModelSeries trace = (ModelSeries) canvas.observer.traces.get(0).getSeries(0);
        assertSame(((CircuitComponent) canvas.components.get(0)).getModel(), trace.model);
        // Lets the solver run for up to 10 s, until at least 50 voltage samples are stored.
        for (int i = 0; i < 100 && trace.getValueCount(Attribute.VOLTAGE) < 50; i++) {
            Thread.sleep(100);
        }
        // The second run-button click stops the solver; the sleep after it gives a last step time
        // to land before the samples are read.
        editor.findViewById(R.id.circuit_action).performClick();
        GesturesTest.onCanvas(() -> { });
        Thread.sleep(200);
        DataPoint samples = trace.getValues(Attribute.VOLTAGE);
        // Sums the squares for an RMS computed here and tracks the largest magnitude as the peak.
        double squares = 0, peak = 0;
        for (int i = 0; i < samples.size; i++) {
            squares += samples.get(i) * samples.get(i);
            peak = Math.max(peak, Math.abs(samples.get(i)));
        }
        // With the solver stopped, the newest sample equals the model's current voltage
        // measurement.
        assertEquals(trace.model.getMeasurement(Attribute.VOLTAGE), samples.get(samples.size - 1), 1e-9);
        // The peak must come within 0.2 V of the source's 10 V max_voltage.
        assertEquals(10, peak, 0.2);
        // The statistics window holds about 500 samples, zeros before the first ones.
        assertEquals(Math.sqrt(squares / 500), trace.getStatistics(Attribute.VOLTAGE).value(StatisticType.RMS), 0.01);

        // The scope's settings button opens its dialog: show the current and analyse it, then save.
        GesturesTest.onCanvas(() -> ((ClickListener) canvas.observer.settingsButton.getListeners().get(0)).clicked(null, 0, 0));
        // A second canvas call so the dialog the click opened is up before it is fetched.
        GesturesTest.onCanvas(() -> { });
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the attribute list is the current row; the assertions below show voltage stays
        // first and current is added after it.
        ViewGroup current = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.dialog_scope_settings_attr_container)).getChildAt(1);
        // The value switch adds current to the trace; the analyse switch makes the probe show
        // current, hence unit "A".
        current.findViewById(R.id.dialog_scope_settings_item_value_switch).performClick();
        current.findViewById(R.id.dialog_scope_settings_item_analyze_switch).performClick();
        tapSave(dialog);
        assertEquals(List.of(Attribute.VOLTAGE, Attribute.CURRENT), trace.getAttributes());
        assertEquals("A", canvas.observer.probeView.unit);
    }

    @Test
    public void drawerSwitchesToIecSymbolsAndSetsTheSolversTimeStep() throws Exception {
        LauncherActivity editor = open();
        CircuitContext canvas = editor.getSaveController().editorSession.context;
        CircuitComponent resistor = (CircuitComponent) canvas.components.get(1);
        // The drawer's generated bindings, used to click its controls as a user would.
        SettingsBindings drawer = editor.binding.circuitSettingsView.bindings;
        // The zigzag's 8 points become the rectangle's 4 (with the 2 leads).
        assertEquals(10, resistor.getModifiablePoints().size());
        // The IEC switch replaces the zigzag resistor symbol with the rectangle.
        drawer.circuitSettingIec.performClick();
        GesturesTest.onCanvas(() -> { });
        // The canvas applies display settings on its own thread.
        GesturesTest.onCanvas(() -> { });
        // 4 rectangle corners plus 2 leads gives 6, down from 8 zigzag points plus 2 leads = 10.
        assertEquals(6, resistor.getModifiablePoints().size());

        // The time step opens its value dialog: 2 (µs) is set.
        drawer.componentModifier.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((ValueEditView) DialogCustomViewExtKt.getCustomView(dialog)).setValue("2");
        // "2" in the µs field reaches the engine as 2e-6 s; the extra canvas call below lets the
        // engine pick it up before the check.
        tapSave(dialog);
        GesturesTest.onCanvas(() -> { });
        assertEquals(2e-6, canvas.engine.engine.timeStep, 1e-15);
    }
}
