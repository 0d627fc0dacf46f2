/*
 * Runnable base whose run calls execute and hands any thrown Exception to fail. fail completes the
 * optional TaskCompletionSource with that exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class CompletableRunnable implements Runnable
{
    private final TaskCompletionSource completionSource;

    public CompletableRunnable() {
        // Without a source, fail does nothing unless a subclass overrides it.
        this.completionSource = null;
    }

    public CompletableRunnable(TaskCompletionSource src) {
        this.completionSource = src;
    }

    public abstract void execute();

    public void fail(Exception e)
    {
        TaskCompletionSource cs = this.completionSource;
        // trySetException leaves an already completed task unchanged instead of throwing.
        if(cs != null) cs.trySetException(e);
    }

    public final TaskCompletionSource getCompletionSource()
    {
        return this.completionSource;
    }

    public final void run()
    {
        try {
            this.execute();
        } catch (Exception e) {
            this.fail(e);
        }
    }
}
