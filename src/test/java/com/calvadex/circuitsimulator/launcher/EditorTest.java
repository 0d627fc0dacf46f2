package com.calvadex.circuitsimulator.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import unnamed.DatabaseQuery;
import unnamed.SimulationProject;

/** The circuit editor opened on a new circuit: its canvas runs the session and builds the circuit's context. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    @After
    public void stopKoin() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    @Test
    public void editorOpensANewCircuitOnItsCanvas() throws Exception {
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
            assertNotNull(session.context);
            assertSame(editor, editor.getSaveController().launcherActivity);
        }
    }
}
