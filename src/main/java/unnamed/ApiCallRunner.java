/*
 * Runs one ApiCall against a client and turns its failures into a failure Status on that call.
 * execute invokes run and sends remote errors and runtime errors down separate failure paths.
 * completeWith records a boolean for the call in a ResultTracker and then passes a
 * PendingResultListener to the call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ApiCallRunner extends RunnerBase
{
    public final ApiCall apiCall;

    public ApiCallRunner(ApiCall apiCall) {
        super(1);
        this.apiCall = apiCall;
    }

    /**
     * Marks the call as failed with the given status. An IllegalStateException from
     * setFailureResult is logged and swallowed, not propagated.
     */
    public final void reportFailure(Status status) {
        try
        {
            this.apiCall.setFailureResult(status);
        }
        catch (IllegalStateException failure)
        {
            Log.w("ApiCallRunner", "Exception reporting failure", (Throwable) failure);

        }
    }

    public final void reportException(RuntimeException runtimeException) {
        String simpleName = runtimeException.getClass().getSimpleName();
        String message = runtimeException.getLocalizedMessage();
        // The extra 2 covers ": ", and String.valueOf turns a null message into "null". For
        // example, an IllegalArgumentException with message "bad" gives 24 + 2 + 3 = 29.
        int capacity = simpleName.length() + 2 + String.valueOf(message).length();
        String text = TextJoin.appendAll(new StringBuilder(capacity), simpleName, ": ", message);

        Status status = new Status(
                10,
                text,
                null,
                null
        );

        try
        {
            this.apiCall.setFailureResult(status);
        }
        catch (IllegalStateException failure)
        {
            Log.w("ApiCallRunner", "Exception reporting failure", (Throwable) failure);
        }

    }

    public final void completeWith(ResultTracker tracker, boolean value) {
        Boolean boxed = value;
        // The value is stored under the call before the listener is handed over.
        tracker.results.put(this.apiCall, boxed);
        BasePendingResult pendingResult = this.apiCall;
        pendingResult.a(new PendingResultListener(tracker, pendingResult));
    }

    public final void execute(CallRequest request) throws DeadObjectException {
        try {
            try {
                this.apiCall.run(request.client);
            } catch (DeadObjectException deadObject) {
                this.apiCall.setFailureResult(
                        new Status(
                                8,
                                deadObject.getLocalizedMessage(),
                                null,
                                null
                        )
                );
                throw deadObject;
            } catch (RemoteException remote) {
                this.apiCall.setFailureResult(new Status(
                        8,
                        remote.getLocalizedMessage(),
                        null,
                        null
                ));
            }
        } catch (RuntimeException runtime) {
            // A runtime error from run, or from recording a failure above, is reported as
            // "ClassName: message".
            this.reportException(runtime);
        }
    }
}
