/*
 * Implements TraceSink so that every callback does nothing, except onFailure and describe, which
 * adds "noop" to the recorder's commands. isEnabled returns false. INSTANCE is a shared instance,
 * but the class is not final and onContext and describe can be overridden.
 */
package unnamed;

public class NoOpCallback implements TraceSink {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void begin() {
    }

    @Override
    public final void onRecord(TraceRecord traceRecord) {
    }

    @Override
    public final void onLevel(int i) {
    }

    @Override
    public final void onMetric(Metric metric) {
    }

    @Override
    public final void onSample(Sample sample) {
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void onSpan(Span span) {
    }

    @Override
    public final void onFailure(Failure failure) {
        // Failures are passed to Errors.report rather than dropped.
        Errors.report(failure);
    }

    @Override
    public final void end() {
    }

    @Override
    public final void onDepth(int i) {
    }

    @Override
    public void onContext(Scope scope) {
    }

    @Override
    public void describe(PathRecorder pathRecorder) {
        pathRecorder.commands.add("noop");
    }

    @Override
    public final void close() {
    }
}
