/*
 * Suspension frame for WorkspaceShareManager.importShare. On resume it stores the result, marks
 * state, and re-enters importShare with itself.
 */
package unnamed;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileNotFoundException;

public final class FileLoadContinuation extends ContinuationImpl {
    public int state;
    public Object result;

    public FileLoadContinuation(WorkspaceShareManager manager, Continuation continuation) {
        super(continuation);

        this.manager = manager;
    }

    public final WorkspaceShareManager manager;
    public File file;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and leaves the low bits of state unchanged, so importShare can tell a
        // resumed frame from a first call.
        state |= Integer.MIN_VALUE;
        try {
            return manager.importShare(null, this);
        } catch (FileNotFoundException e) {
            // importShare declares it for Java callers; the frame passes it on as it is.
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so the checked exception is rethrown unwrapped. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
