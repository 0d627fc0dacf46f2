/*
 * Runs an 8-pin script IC next to a 5 V rail in the editor and checks that its script's console
 * output reaches both the model's log and the chip's info text, and that a script error stops the
 * run with a toast. The script is built from the app's terminal-name arrays, one logging call per
 * name, and embedded in the circuit file. The test selects the chip on the Gdx application thread,
 * waits until the save controller has a pending dialog, and from then on drives the script through
 * events posted to the save controller. until idles the main looper between polls so work posted
 * there keeps moving.
 */
package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.model.circuit.script.ScriptIcModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import unnamed.CircuitComponent;
import unnamed.CircuitContext;
import unnamed.LauncherSaveController;
import unnamed.LogsAttribute;
import unnamed.NamedIndex;
import unnamed.SimulationProject;

/** A script IC running in the editor: its log in its info text, the code editor's snippets, its errors. */
@RunWith(RobolectricTestRunner.class)
public class ScriptEditorTest {
    private ActivityController<LauncherActivity> controller;

    @After
    public void stopKoin() {
        controller.close();
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    /** Idles the main looper until done, for at most 5 s. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // At most 100 × 50 ms = 5 s; the final assert makes a timeout fail the test.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void snippetsLogToTheChipViewAndAnErrorIsShown() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Each snippet (a terminal name) of the 8-pin chip's code editor logs its name and voltage.
        StringBuilder code = new StringBuilder();
        // The 1-, 2-, 4- and 8-pin arrays together; each entry is used as a script identifier, so
        // every name gets a console.log of its name and voltage.
        for (int array : new int[]{R.array.java_script_ic_1, R.array.java_script_ic_2, R.array.java_script_ic_4, R.array.java_script_ic_8}) {
            for (String s : app.getResources().getStringArray(array)) code.append("console.log(").append(s).append(".getName(), ").append(s).append(".getVoltage());");
        }
        File dir = new File(app.getFilesDir(), "w/s");
        dir.mkdirs();
        // The code is placed in the JSON string as built, which holds only while the terminal
        // names contain no quote or backslash.
        Files.writeString(new File(dir, "circuit").toPath(), "{\"components\":[{\"type\":\"SCRIPT_IC_8\",\"position\":{\"x\":512,\"y\":512},\"additionalData\":{\"script\":\"" + code
                + "\"}},{\"type\":\"VOLTAGE_RAIL\",\"position\":{\"x\":416,\"y\":640},\"additionalData\":{\"type\":\"RAIL_5\"}}]}");
        SimulationProject project = new SimulationProject("1", dir.getPath(), dir + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "s", false);
        controller = Robolectric.buildActivity(LauncherActivity.class, new Intent(app, LauncherActivity.class).putExtra(LauncherActivity.EXTRA_PROJECT, project)).setup();
        LauncherActivity editor = controller.get();
        LauncherSaveController save = editor.getSaveController();
        until(() -> save.editorSession.context != null);
        CircuitContext canvas = save.editorSession.context;
        CircuitComponent chip = (CircuitComponent) canvas.components.get(0);
        ScriptIcModel model = (ScriptIcModel) chip.getModel();
        // Selection must happen on the Gdx application thread; a pending dialog on the save
        // controller shows the selection reached it.
        Gdx.app.postRunnable(() -> canvas.touchProvider.selectAt(512, 512));
        until(() -> save.pendingDialog != null);
        save.postEvent(new LogsAttribute(true)); // "show logs"
        editor.findViewById(R.id.circuit_action).performClick();
        String logged = "in0 5\nout0 0\nin1 0\n"; // once in0 has been solved
        until(() -> model.log.contents.indexOf(logged) >= 0);
        // getInfo runs on the Gdx thread through the FutureTask; get waits up to 5 s for it, and
        // the info text itself is the failure message.
        FutureTask<String> info = new FutureTask<>(chip::getInfo);
        Gdx.app.postRunnable(info);
        assertTrue(info.get(5, TimeUnit.SECONDS), info.get().contains(logged));
        // Zero here means the first script ran without the engine stopping.
        assertEquals(0, canvas.engine.engine.errorCode);

        // A script that calls what a terminal lacks stops the run; the user is told why.
        save.postEvent(new NamedIndex("out0.setHigh()", 8));
        // The error toast is raised asynchronously, so the test waits for any toast text before
        // matching it.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().matches("Error 14 .*setHigh is not a function.*"));
    }
}
