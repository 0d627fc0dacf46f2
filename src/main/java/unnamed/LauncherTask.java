/*
 * Runs one of two small coroutine bodies for a launcher save controller, chosen by the mode byte.
 * Mode 0 tells the launcher activity that no app can open a PDF. Any other mode empties a temp
 * folder and returns a file Uri for a JPEG named after the circuit file. invoke follows the usual
 * suspend-lambda pattern: it builds a new instance through create and runs invokeSuspend on it, so
 * each call starts with fresh state.
 */
package unnamed;

import android.net.Uri;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.io.File;
import java.util.Objects;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LauncherTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final LauncherSaveController owner;

    public LauncherTask(LauncherSaveController owner, Continuation completion, byte mode) {
        super(2, completion);
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Mode 0 is copied as 0 and any other value becomes 1, which invokeSuspend handles in the
        // same default branch.
        switch (this.mode) {
            case 0:
                return new LauncherTask(owner, completion, (byte) 0);

            default:
                return new LauncherTask(owner, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;

        CoroutineScope host = (CoroutineScope) value;
        Continuation cont = (Continuation) completion;

        switch (mode) {
            case 0:
                return ((LauncherTask) create(host, cont))
                        .invokeSuspend(unit);

            default:
                return ((LauncherTask) create(host, cont))
                        .invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.mode) {
            case 0:
                Object completedResult = result;
                // Rethrows if the resumed result carries a failure, before any message is shown.
                ResultKt.throwOnFailure(completedResult);

                LauncherActivity activity = owner.launcherActivity;
                if (activity != null) {
                    String message = activity.getString(R.string.launcher_missing_pdf_app);
                    message.getClass();

                    activity.showMessage(message);
                    return Unit.INSTANCE;
                } else {
                    return null;
                }

            default:
                Object saveResult = result;
                ResultKt.throwOnFailure(saveResult);

                // The old temp folder is deleted before mkdir recreates it, so files left by
                // earlier runs are gone.
                File tempDir = new File(owner.context.getFilesDir(), "temp");
                if (tempDir.exists()) {
                    FilesKt.deleteRecursively(tempDir);
                }

                tempDir.mkdir();
                // The circuit file's full name gets .jpg appended, e.g. amp.circuit becomes
                // amp.circuit.jpg. Only the Uri is built here and nothing is written to that path.
                File imageFile = new File(tempDir, owner.circuitFile.getName() + ".jpg");
                return Objects.requireNonNull(Uri.fromFile(imageFile));
        }
    }
}
