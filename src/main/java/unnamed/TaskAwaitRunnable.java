/*
 * Blocks the running thread until the task from the stored TaskCompletionSource finishes. It then
 * passes the result, with the stored context, params and reporter, to the ValueSource. Tasks.await
 * throws IllegalStateException on the Android main thread, so this must run on another thread.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class TaskAwaitRunnable implements Runnable {
    public final ValueSource processor;
    public final TaskCompletionSource taskSource;
    public final Context context;
    public final RunParams params;
    public final Reporter reporter;

    public TaskAwaitRunnable(ValueSource processor, TaskCompletionSource taskSource, Context context, RunParams params, Reporter reporter) {
        this.processor = processor;
        this.taskSource = taskSource;
        this.context = context;
        this.params = params;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        ValueSource processor = this.processor;
        TaskCompletionSource taskSource = this.taskSource;
        Context context = this.context;
        RunParams params = this.params;
        Reporter reporter = this.reporter;
        try {
            // The result is cast to TaskResult; a task completing with another type throws
            // ClassCastException, which the catch below does not handle.
            processor.onTaskResult(context, (TaskResult) Tasks.await(taskSource.getTask()), params, reporter);
        } catch (InterruptedException | ExecutionException e) {
            // If the task fails or the wait is interrupted, the exception goes to Failures.report
            // and processor is not called.
            Failures.report(e);
        }
    }
}
