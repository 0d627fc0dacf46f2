/*
 * Drives the app's sample import, standard values screen and microphone permission request under
 * Robolectric, around an editor controller obtained from Koin. The controller helper gives that
 * controller a fresh job and a launcher activity that is built but never created. That is enough
 * for toasts, started activities and permission requests. WAV files are written byte by byte into
 * the cache directory, so the importer can be fed well-formed, oversized and non-WAV input.
 * Because the import finishes off the main thread, await pumps the main looper until the expected
 * outcome shows, and Koin is stopped after each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CircuitSolverTest.*;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import android.widget.TextView;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.AudioInputModel;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.ResistorModel;
import com.calvadex.circuitsimulator.values.StandardValuesActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.JobKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** WAV samples for the audio input, the standard values screen and the microphone's permission request. */
@RunWith(RobolectricTestRunner.class)
public class SamplesAndValuesTest {
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** The editor's controller from Koin, with an editor activity that is built but can't be created (its GL canvas). */
    private static LauncherSaveController controller() {
        Application app = RuntimeEnvironment.getApplication();
        String dir = app.getFilesDir() + "/p";
        new File(dir).mkdirs();
        SimulationProject project = new SimulationProject("p", dir, dir + "/data", "circuit", "misc", "scopes", "thumbnail", "png", "p", false);
        LauncherSaveController controller = KoinJavaComponent.get(LauncherSaveController.class, null,
                () -> ParametersHolderKt.parametersOf(project, false, false));
        // The controller's coroutine job is set by hand, as is its launcher on the next line.
        controller.job = JobKt.Job(null);
        // get() without create() leaves onCreate uncalled, so the launcher exists without ever
        // building its canvas.
        controller.launcherActivity = Robolectric.buildActivity(LauncherActivity.class).get();
        return controller;
    }

    /** Runs the main looper until the import (on the IO dispatcher) shows its outcome. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // After at most 500 rounds of 10 ms, about 5 s, the final assert fails the test if the
        // outcome never came.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            // Idling the main looper runs whatever the import posted back to the main thread.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A mono WAV file: the 44-byte header (rate, bits) and the 16-bit samples. */
    public static Uri wav(String name, String riff, int rate, int count, short sample) throws Exception {
        // The buffer holds 44 header bytes plus 2 bytes per 16-bit sample, with fields in
        // little-endian order as RIFF requires.
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * count).order(ByteOrder.LITTLE_ENDIAN);
        // In order: the given tag, the chunk size 36 + data size, the WAVE and fmt tags, fmt size
        // 16, PCM format 1, one channel, the rate, the byte rate rate × 2, block align 2, 16 bits,
        // and the data tag with data size 2 × count. Passing a tag other than RIFF yields a file
        // that is not a WAV.
        b.put(riff.getBytes()).putInt(36 + 2 * count).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * count);
        while (b.hasRemaining()) b.putShort(sample);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) { out.write(b.array()); }
        return Uri.fromFile(file);
    }

    @Test
    public void aWavFileFeedsTheAudioInputAndWrongFilesShowTheirErrors() throws Exception {
        LauncherSaveController controller = controller();
        // An empty audio_name gives an input with no samples, and it outputs 0 V.
        CircuitSolverHost host = run(1, part("AUDIO_INPUT", new int[]{0, 0}, "audio_name", "", "max_output_voltage", "5.0"));
        AudioInputModel audio = (AudioInputModel) model(host, 0);
        // The pending selection names the audio input that the imported sample is meant for.
        controller.pendingDialog = new SingleSelection(new AudioInputElement(audio));
        assertEquals(0, audio.getVoltage(0), 1e-9);

        // Imports 8 samples of 16384, half of full scale.
        new SampleImporter(controller).importSample(wav("a.wav", "RIFF", 44100, 8, (short) 16384));
        await(() -> audio.samples.length == 8);
        step(host, 2);
        assertEquals(2.5, audio.getVoltage(0), 1e-6); // 16384 / 32768 of 5 V
        // The sample is kept in the project's data directory under the input's sourceName.
        assertTrue(new File(controller.circuitFile.getDataPath(), audio.sourceName).exists());

        Application app = RuntimeEnvironment.getApplication();
        // 600000 samples are 1.2 MB of data, past the 1MB named in the error text.
        new SampleImporter(controller).importSample(wav("big.wav", "RIFF", 44100, 600000, (short) 0));
        // The toast count is cumulative across the test, so the next refusal waits for 2.
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals(app.getString(R.string.error_file_too_big, "1MB"), ShadowToast.getTextOfLatestToast());
        // A file with the ID3 tag and otherwise the WAV layout is refused as not a WAV file.
        new SampleImporter(controller).importSample(wav("a.mp3", "ID3\3", 44100, 8, (short) 0));
        await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(app.getString(R.string.error_not_wav_file), ShadowToast.getTextOfLatestToast());
        assertEquals(1, new File(controller.circuitFile.getDataPath()).list().length); // the refused files are deleted
        // The refused imports leave the 8 samples already loaded in place.
        assertEquals(8, audio.samples.length);
        // saved and reopened, the audio input reads its file's samples back
        Files.writeString(Path.of(controller.circuitFile.getCircuitPath()), "{\"components\":[" + part("AUDIO_INPUT", new int[]{0, 0}, "audio_name", audio.sourceName, "max_output_voltage", "5.0") + "]}");
        // A new editor session gets its own solver host and a Moshi parser with the app's
        // component adapter, and loadFiles fills that host.
        controller.editorSession = new DatabaseQuery(controller, new CircuitSolverHost(), new Moshi.Builder().add(new ComponentAdapter()).add(new KotlinJsonAdapterFactory()).build());
        controller.loadFiles();
        // The reloaded input has its 8 samples back, read from the file its name points to.
        assertEquals(8, ((AudioInputModel) controller.editorSession.solverHost.engine.elementList.get(0)).samples.length);
    }

    @Test
    public void theStandardValuesScreenListsTheSeriesAndSetsThePickedResistance() throws Exception {
        LauncherSaveController controller = controller();
        LauncherActivity launcher = controller.launcherActivity;
        // The controller goes into the launcher's private saveController field by reflection,
        // because the uncreated launcher never sets it.
        java.lang.reflect.Field field = LauncherActivity.class.getDeclaredField("saveController");
        field.setAccessible(true);
        field.set(launcher, controller);
        CircuitSolverHost host = run(1, part("RESISTOR", new int[]{32, 64, 0, 64, 64, 64}, "resistance", "1000.0"));
        BaseCircuitModel resistor = model(host, 0);
        // The screen works on the pending resistor selection, as the editor's dialog leaves it.
        controller.pendingDialog = new SingleSelection(new ResistorElement((ResistorModel) resistor));
        ModelAttribute resistance = resistor.getProperties().stream().filter(a -> a instanceof LabelAttribute).findFirst().get();

        // open starts the screen with an intent; Robolectric records that intent instead of
        // launching anything.
        StandardValuesActivity.open(launcher, resistance);
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        // setup() creates, starts and resumes the screen, so its grid is filled.
        StandardValuesActivity screen = Robolectric.buildActivity(StandardValuesActivity.class, intent).setup().get();
        GridView grid = (GridView) shadowOf(screen).getContentView();
        assertEquals(188, grid.getAdapter().getCount());
        // 16 + 24 × 3 = 88 is the grid position checked next.
        int at = 16 + 24 * 3; // 4.7 in the fourth decade
        TextView label = grid.getAdapter().getView(at, null, grid).findViewById(R.id.standard_value_text);
        assertEquals("4.7 kΩ", label.getText().toString());
        // Clicking that position picks 4.7 kΩ; the screen then finishes and the value reaches the
        // resistor.
        grid.performItemClick(null, at, at);
        // Runs whatever the click posted to the main looper before the checks.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(4700.0, ((ResistorModel) resistor).resistance, 0);
    }

    @Test
    public void anEnabledMicrophoneAsksForRecordAudio() throws Exception {
        LauncherSaveController controller = controller();
        // An enabled microphone part; run(0) only loads it.
        CircuitSolverHost host = run(0, part("MICROPHONE", new int[]{0, 0}, "enabled", "true", "max_output_voltage", "5.0"));
        // Attaching the controller leads to the permission request once the main looper runs.
        model(host, 0).attachController(controller);
        ShadowLooper.idleMainLooper();
        // The launcher's shadow keeps the last permission request it received.
        ShadowActivity.PermissionsRequest request = shadowOf(controller.launcherActivity).getLastRequestedPermission();
        assertEquals(4434221, request.requestCode);
        assertEquals("android.permission.RECORD_AUDIO", request.requestedPermissions[0]);
    }
}
