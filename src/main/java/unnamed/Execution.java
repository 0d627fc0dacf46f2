/*
 * Immutable record of one execution: its threads, exception, app-exit details, profiling details,
 * signal and binaries list. equals and hashCode treat threads, exception, appExitInfo and
 * profilingManagerInfo as optional. signal and binaries are dereferenced directly and must be
 * non-null.
 */
package unnamed;

import java.util.List;

public final class Execution extends ValueBase
{
    public final List threads;
    public final ExceptionInfo exception;
    public final AppExitInfo appExitInfo;
    public final ProfilingInfo profilingManagerInfo;
    public final SignalInfo signal;
    public final List binaries;

    public Execution(List threads, ExceptionInfo exception, AppExitInfo appExitInfo, ProfilingInfo profilingInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (o instanceof Execution) {
            Execution that = (Execution) o;
            // Each optional field matches when both sides are null or equal. A null signal or
            // binaries on this instance throws NullPointerException.
            return (threads == null ? that.threads == null : threads.equals(that.threads))
                    && (exception == null ? that.exception == null : exception.equals(that.exception))
                    && (appExitInfo == null ? that.appExitInfo == null : appExitInfo.equals(that.appExitInfo))
                    && (profilingManagerInfo == null ? that.profilingManagerInfo == null : profilingManagerInfo.equals(that.profilingManagerInfo))
                    && signal.equals(that.signal)
                    && binaries.equals(that.binaries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field's hash, 0 for null, is XORed into the running value, and the value is
        // multiplied by 1000003 between fields. int overflow wraps, and the field order fixes the
        // result. With threads null, the first step gives 0 ^ 1000003 = 1000003.
        int result = threads == null ? 0 : threads.hashCode();
        result ^= 1_000_003;
        result *= 1_000_003;
        int temp = exception == null ? 0 : exception.hashCode();
        result ^= temp;
        result *= 1_000_003;
        temp = appExitInfo == null ? 0 : appExitInfo.hashCode();
        result ^= temp;
        result *= 1_000_003;
        temp = profilingManagerInfo == null ? 0 : profilingManagerInfo.hashCode();
        result ^= temp;
        result *= 1_000_003;
        temp = signal.hashCode();
        result ^= temp;
        result *= 1_000_003;
        temp = binaries.hashCode();
        return result ^ temp;
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + threads + ", exception=" + exception + ", appExitInfo=" + appExitInfo + ", profilingManagerInfo=" + profilingManagerInfo + ", signal=" + signal + ", binaries=" + binaries + "}";
    }
}
