/*
 * Suspension frame that resumes a JobRef's runSuspending call. invokeSuspend stores the resumed
 * value, sets the sign bit of state and re-enters runSuspending with 0L, null and this frame,
 * returning its result unchanged.
 */
package unnamed;

public final class ResumeContinuation3 extends ContinuationFrame {
    public Object result;
    public int state;
    public final JobRef coroutine;
    public LoggingExceptionHandler sink;

    public ResumeContinuation3(JobRef coroutineIn, ContinuationFrame completion) {
        super(completion);
        this.coroutine = coroutineIn;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        this.state |= Integer.MIN_VALUE;

        Object object = this.coroutine.runSuspending(0L, null, this);

        return object;
    }
}
