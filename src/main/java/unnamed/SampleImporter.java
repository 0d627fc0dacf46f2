package unnamed;

import android.content.Context;
import android.net.Uri;

import com.calvadex.circuitsimulator.model.circuit.AudioInputModel;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Imports an audio file picked for an audio input component (request 3333120): MultiCaseCoroutine's
 * import body (variant 29, its else branch) copies it into the project's data folder, checks it
 * (16-bit, 44.1 kHz, at most 1 MiB, with a data chunk) and either hands it to addSample or shows
 * the ImportError's message.
 */
public final class SampleImporter {
    public final LauncherSaveController controller;
    public final Context context;
    public final SimulationProject storage;

    public SampleImporter(LauncherSaveController controller) {
        this.controller = controller;
        this.context = controller.context;
        this.storage = controller.circuitFile;
    }

    public void importSample(Uri uri) {
        BuildersKt.launch(controller, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SampleImportCoroutine(this, uri));
    }

    /** Gives the imported file to the audio input component being edited. */
    public void addSample(SoundSample sample) {
        Interaction pending = controller.pendingDialog;
        if (pending instanceof SingleSelection && ((SingleSelection) pending).component.getModel() instanceof AudioInputModel) {
            AudioInputModel model = (AudioInputModel) ((SingleSelection) pending).component.getModel();
            model.sourceName = sample.fileName;
            model.samples = WavReader.readSamples(new File(storage.getDataPath(), sample.fileName));
        }
    }
}
