package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileLoadContinuation extends Continuation {
    public int state;
    public Object result;

    public FileLoadContinuation(WorkspaceShareManager manager, Continuation continuation) {
        super(continuation);

        this.manager = manager;
    }

    public final WorkspaceShareManager manager;
    public File file;

    @Override
    public final Object invokeSuspend(Object result) throws FileNotFoundException {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, and the low bits keep the stored
        // state.
        state |= Integer.MIN_VALUE;
        // Re-enters importShare with this continuation and a null first argument.
        return manager.importShare(null, this);
    }
}
