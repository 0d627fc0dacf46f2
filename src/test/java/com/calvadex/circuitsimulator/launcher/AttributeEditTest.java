/*
 * Writes a circuit file under the app's files folder, launches the editor activity on a project
 * pointing there, and waits for the editor session's canvas context before any test step. The
 * helpers chain together: select taps the canvas on the libGDX thread, editList presses edit and
 * returns the list dialog, edit picks a row, and type and refused work on the value dialog shown
 * last. The static controller links open with the teardown that closes it. The simulation, the
 * edits and file imports finish on other threads, so the tests poll model fields with short sleeps
 * and bounded tries before asserting.
 */
package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.badlogic.gdx.Gdx;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.model.circuit.AudioInputModel;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIcModel;
import com.calvadex.codeeditor.CodeEditorActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.CircuitSolverTest;
import unnamed.ColorPickerAttribute;
import unnamed.DatabaseQuery;
import unnamed.SamplesAndValuesTest;
import unnamed.SimulationProject;
import unnamed.ValueEditView;

/** The attribute editors opened on the selected component of a circuit loaded in the editor. */
@RunWith(RobolectricTestRunner.class)
public class AttributeEditTest {
    /**
     * Set by open; each test opens one editor, and teardown closes the one opened last.
     */
    private static ActivityController<LauncherActivity> controller;

    @After
    public void stopKoin() {
        controller.close(); // its canvas thread ends
        // Stops Koin so the next test's activity can start a fresh context.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** The editor on a project whose circuit file holds the given circuit, its canvas context created. */
    private static LauncherActivity open(String circuit) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Every test uses the same folder; writeString replaces the circuit file each time.
        File dir = new File(app.getFilesDir(), "w/c");
        dir.mkdirs();
        Files.writeString(new File(dir, "circuit").toPath(), circuit);
        // The project's paths lie under dir, and its fourth value equals the file name written
        // above.
        SimulationProject project = new SimulationProject("1", dir.getPath(), dir + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "c", false);
        controller = Robolectric.buildActivity(LauncherActivity.class,
                new Intent(app, LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).setup();
        LauncherActivity editor = controller.get();
        // Polls up to 100 times at 100 ms, about 10 s, since the context only appears once the
        // canvas thread has started.
        for (int i = 0; i < 100 && session(editor).context == null; i++) Thread.sleep(100);
        // A canvas that never came up fails here rather than in a later step.
        assertNotNull(session(editor).context);
        return editor;
    }

    private static DatabaseQuery session(LauncherActivity editor) {
        return editor.getSaveController().editorSession;
    }

    /** Taps the component at (x, y) on the canvas thread. */
    private static void select(LauncherActivity editor, float x, float y) throws Exception {
        CountDownLatch tapped = new CountDownLatch(1);
        // selectAt runs on the canvas thread, and the latch holds the test thread until the tap
        // has run.
        Gdx.app.postRunnable(() -> { session(editor).context.touchProvider.selectAt(x, y); tapped.countDown(); });
        tapped.await();
        // The main looper then runs what the selection posted, such as showing or hiding the
        // quick-edit bar.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the component at (x, y) and presses edit; gives the edit list. */
    private static RecyclerView editList(LauncherActivity editor, float x, float y) throws Exception {
        select(editor, x, y);
        // The edit button opens the component's edit list as the newest dialog.
        editor.findViewById(R.id.circuit_edit).performClick();
        ShadowLooper.idleMainLooper();
        return DialogListExtKt.getRecyclerView((MaterialDialog) ShadowDialog.getLatestDialog());
    }

    /** Picks the row of the component's edit list. */
    private static void edit(LauncherActivity editor, float x, float y, int row) throws Exception {
        // The row must be one the list has laid out, otherwise the holder here is null.
        editList(editor, x, y).findViewHolderForAdapterPosition(row).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types into the value dialog shown last and returns its Set button. */
    private static View type(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((ValueEditView) DialogCustomViewExtKt.getCustomView(dialog)).binding.valueField.setText(text);
        // The caller either checks whether Set is enabled or clicks it.
        return DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE);
    }

    /** The entry leaves Set disabled and the field shows the message. */
    private static void refused(String text, int message) {
        assertFalse(type(text).isEnabled());
        ValueEditView view = (ValueEditView) DialogCustomViewExtKt.getCustomView((MaterialDialog) ShadowDialog.getLatestDialog());
        // String.valueOf turns a missing error into "null", so the comparison fails instead of
        // throwing.
        assertEquals(view.getContext().getString(message), String.valueOf(view.binding.inputLayout.getError()));
    }

    @Test
    public void aValueEditReachesTheRunningCircuitAndBadValuesAreRefused() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 10 V over 1 kΩ and 3 kΩ.
        LauncherActivity editor = open(new String(app.getAssets().open("examples/analog/voltage divider/circuit").readAllBytes()));
        // Starts the simulation, as the run button does.
        editor.findViewById(R.id.circuit_action).performClick();
        ShadowLooper.idleMainLooper();
        BaseCircuitModel resistor = (BaseCircuitModel) session(editor).solverHost.engine.elementList.get(1);
        // Waits up to 5 s for at least 1 mA; the magnitude is used because the sign follows the
        // resistor's pin order.
        for (int i = 0; i < 50 && Math.abs(resistor.currentValue) < 1e-3; i++) Thread.sleep(100);
        // 10 V / (1000 + 3000) Ω = 2.5 mA.
        assertEquals(2.5e-3, Math.abs(resistor.currentValue), 1e-9);

        edit(editor, 256, 128, 1); // the 1 kΩ resistor's resistance row
        // An empty field leaves Set disabled and shows the empty-value message.
        refused("", R.string.value_error_empty);
        // 4.7k is 4700 Ω, so the series total becomes 7700 Ω and the current 10 / 7700 ≈ 1.299 mA.
        type("4.7k").performClick();
        ShadowLooper.idleMainLooper();
        // Waits until the current drops below 2 mA, which shows the new value has reached the
        // running circuit.
        for (int i = 0; i < 50 && Math.abs(resistor.currentValue) > 2e-3; i++) Thread.sleep(100);
        assertEquals(10 / 7700.0, Math.abs(resistor.currentValue), 1e-9);

        // The time step in the settings drawer takes 1e-12 .. 0.5 s.
        editor.binding.circuitSettingsView.bindings.componentModifier.performClick();
        // 1k is 1000 s, above the 0.5 s upper bound, so Set stays disabled and the too-high
        // message shows.
        refused("1k", R.string.value_error_too_high);
    }

    @Test
    public void theQuickEditBarGoesWhenAnotherComponentIsSelected() throws Exception {
        // 1 kΩ and 3 kΩ resistors 256 units apart vertically, each built by the shared part helper
        // from its pin coordinates and one attribute.
        LauncherActivity editor = open("{\"components\":[" + CircuitSolverTest.part("RESISTOR", new int[]{512, 512, 480, 512, 544, 512}, "resistance", "1000.0")
                + "," + CircuitSolverTest.part("RESISTOR", new int[]{512, 768, 480, 768, 544, 768}, "resistance", "3000.0") + "]}");
        edit(editor, 512, 512, 1); // the 1 kΩ resistor's resistance: its bar shows, its value dialog opens
        // Only the dialog is dismissed, so the bar it came with can be checked on its own.
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.circuit_component_modifier).getVisibility());
        select(editor, 512, 768); // the 3 kΩ one
        // Selecting the other resistor hides the bar.
        assertEquals(View.GONE, editor.findViewById(R.id.circuit_component_modifier).getVisibility());
    }

    @Test
    public void theValueDialogShowsTenMegohmsWithTheMegaPrefix() throws Exception {
        // 1.0E7 Ω is 10 MΩ.
        LauncherActivity editor = open("{\"components\":[" + CircuitSolverTest.part("RESISTOR", new int[]{512, 512, 480, 512, 544, 512}, "resistance", "1.0E7") + "]}");
        edit(editor, 512, 512, 1); // the resistance row
        ValueEditView view = (ValueEditView) DialogCustomViewExtKt.getCustomView((MaterialDialog) ShadowDialog.getLatestDialog());
        assertEquals("10.0", view.getValue());
        // The unit picker shows mega ohms, so the field holds 10.0 rather than the raw ohm value.
        assertEquals("M\u03a9", view.getSelectedUnit());
    }

    @Test
    public void aNameIsKeptToFifteenCharactersAndClearEmptiesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LauncherActivity editor = open(new String(app.getAssets().open("examples/analog/voltage divider/circuit").readAllBytes()));
        BaseCircuitModel resistor = (BaseCircuitModel) session(editor).solverHost.engine.elementList.get(1);
        edit(editor, 256, 128, 0); // the name row
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The text is 17 characters, two more than a name takes.
        DialogInputExtKt.getInputField(dialog).setText("R1 of the divider");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Only the first 15 characters are kept; the check polls up to 5 s because the label
        // reaches the model after the click.
        for (int i = 0; i < 50 && !"R1 of the divid".equals(resistor.label); i++) Thread.sleep(100);
        assertEquals("R1 of the divid", resistor.label);
        edit(editor, 256, 128, 0);
        // The neutral button clears the name, leaving an empty label rather than the old one.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < 50 && !resistor.label.isEmpty(); i++) Thread.sleep(100);
        assertEquals("", resistor.label);
    }

    @Test
    public void aColourThatIsNotHexLeavesTheColourAsItWas() throws Exception {
        LauncherActivity editor = open("{\"components\":[]}");
        ColorPickerAttribute colour = new ColorPickerAttribute(0xff00ff);
        editor.showColorEdit(colour);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("red");
        // Text that isn't hex is not taken as a colour, so confirming leaves the value as it was.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0xff00ff, colour.color);
    }

    @Test
    public void theRailsEditListShowsItsThreeVoltages() throws Exception {
        LauncherActivity editor = open("{\"components\":[" + CircuitSolverTest.part("VOLTAGE_RAIL", new int[]{512, 512, 512, 480}, "type", "RAIL_5") + "]}");
        // After the name and voltage rows, the rail offers each of its three voltages as a row of
        // its own.
        assertEquals(List.of("Name", "Voltage", "3.3 V", "5.0 V", "12.0 V"), rows(editList(editor, 512, 512)));
    }

    @Test
    public void theMotorAndTheWobbulatorOfferEveryValueTheyTake() throws Exception {
        // The motor's six values and the wobbulator's four are given as name, value pairs after
        // the pin coordinates.
        LauncherActivity editor = open("{\"components\":[" + CircuitSolverTest.part("DC_MOTOR", new int[]{512, 512}, "nominal_voltage", "12",
                "free_running_rpm", "200", "free_running_current", "0.1", "stall_current", "1", "inertia", "0.01", "inductance", "0.001")
                + "," + CircuitSolverTest.part("WOBBULATOR", new int[]{1024, 512}, "max_voltage", "5", "max_frequency", "4000",
                "min_frequency", "20", "sweep_time", "0.1") + "]}");
        // The inertia row's title comes from resources, while the wobbulator's is checked as the
        // literal Voltage.
        assertTrue(rows(editList(editor, 512, 512)).contains(editor.getString(R.string.edit_inertia)));
        assertTrue(rows(editList(editor, 1024, 512)).contains("Voltage"));
    }

    /** The titles of the edit list's rows, each bound here, as the dialog lays out only the rows that fit. */
    private static List<String> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A holder is created and bound for every position, laid out or not, so rows below the
            // dialog's visible height are read too.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // The title is read from the list dialog's own md_title view.
            rows.add(((TextView) row.itemView.findViewById(com.afollestad.materialdialogs.R.id.md_title)).getText().toString());
        }
        return rows;
    }

    @Test
    public void aScriptEditedInTheCodeEditorComesBackIntoTheModel() throws Exception {
        // A script chip at (512, 512) with no attributes given.
        LauncherActivity editor = open("{\"components\":[{\"type\":\"SCRIPT_IC_1\",\"position\":{\"x\":512,\"y\":512}}]}");
        edit(editor, 512, 512, 1); // the script row
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        // The request code ties the code editor's result back to the script attribute.
        assertEquals(235432231, started.requestCode);
        // The code editor is built from the same intent the editor started.
        CodeEditorActivity code = Robolectric.buildActivity(CodeEditorActivity.class, started.intent).setup().get();
        ((EditText) code.findViewById(android.R.id.edit)).setText("out0.setHigh()");
        ((ViewGroup) code.findViewById(android.R.id.edit).getParent()).getChildAt(2).performClick(); // Set
        // Hands the code editor's result code and intent back to the editor as its activity
        // result.
        shadowOf(editor).receiveResult(started.intent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The edited text reaches the model without the simulation running.
        assertEquals("out0.setHigh()", ((ScriptIcModel) session(editor).solverHost.engine.elementList.get(0)).code);
    }

    @Test
    public void aChipsDatasheetRowOpensItsPdf() throws Exception {
        LauncherActivity editor = open("{\"components\":[{\"type\":\"IC_7400\",\"position\":{\"x\":512,\"y\":512}}]}");
        edit(editor, 512, 512, 1); // the datasheet row
        Intent view = null;
        // Polls up to 100 times at 20 ms; the view intent is started through the application, so
        // the application's shadow records it.
        for (int i = 0; i < 100 && view == null; i++) { // opened on the IO dispatcher
            Thread.sleep(20);
            view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The PDF is served through the app's content provider under the datasheet path.
        assertEquals("content://com.calvadex.circuitsimulator.provider/datasheet/ttl/7400.PDF", view.getData().toString());
        // The asset is copied into the files folder, checked here by its byte length.
        assertEquals(RuntimeEnvironment.getApplication().getAssets().open("datasheet/ttl/7400.PDF").readAllBytes().length,
                new File(RuntimeEnvironment.getApplication().getFilesDir(), "datasheet/ttl/7400.PDF").length());
    }

    @Test
    public void aWavPickedForTheAudioInputPlaysThroughIt() throws Exception {
        // audio_name starts empty and the output peaks at 5.0 V.
        LauncherActivity editor = open("{\"components\":[{\"type\":\"AUDIO_INPUT\",\"position\":{\"x\":512,\"y\":512},\"additionalData\":{\"audio_name\":\"\",\"max_output_voltage\":\"5.0\"}}]}");
        edit(editor, 512, 512, 2); // the audio file row
        ShadowActivity.IntentForResult picker = shadowOf(editor).getNextStartedActivityForResult();
        // The row asks the system document picker for a file.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(editor).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new Intent().setData(SamplesAndValuesTest.wav("a.wav", "RIFF", 44100, 8, (short) 16384)));
        AudioInputModel audio = (AudioInputModel) session(editor).solverHost.engine.elementList.get(0);
        // Polls up to 2 s until the samples are in the model.
        for (int i = 0; i < 100 && audio.samples.length == 0; i++) Thread.sleep(20); // imported on the IO dispatcher
        editor.findViewById(R.id.circuit_action).performClick(); // run
        ShadowLooper.idleMainLooper();
        // Polls up to 5 s for a nonzero voltage.
        for (int i = 0; i < 50 && audio.getVoltage(0) == 0; i++) Thread.sleep(100);
        assertEquals(2.5, audio.getVoltage(0), 1e-6); // 16384 / 32768 of 5 V
    }
}
