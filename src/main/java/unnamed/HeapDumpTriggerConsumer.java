/*
 * Handles profiling results for one session. When a result has trigger type 8 and a non-empty file
 * path, it writes a marker named trigger-heap-dump-generated for that session through the
 * monitor's marker store. A failed write is logged as an error and not rethrown.
 */
package unnamed;

import android.os.ProfilingResult;
import android.util.Log;

import java.io.IOException;
import java.util.function.Consumer;

public final class HeapDumpTriggerConsumer implements Consumer {
    public final HeapDumpMonitor reporter;
    public final String sessionId;

    public HeapDumpTriggerConsumer(HeapDumpMonitor reporter, String sessionId) {
        this.reporter = reporter;
        this.sessionId = sessionId;
    }

    @Override
    public void accept(Object obj) {
        HeapDumpMonitor monitor = this.reporter;
        String session = this.sessionId;
        ProfilingResult profilingResult = (ProfilingResult) obj;
        if (profilingResult.getTriggerType() != 8) {
            return;
        }
        String resultFilePath = profilingResult.getResultFilePath();
        if (resultFilePath == null) {
            return;
        }
        if (!resultFilePath.isEmpty()) {
            try {
                // The marker only records that a dump was produced; the file path is not passed
                // on.
                HeapDumpMonitor.writeMarker(monitor.markerStore, session, "trigger-heap-dump-generated");
                // The debug message is written only when the tag is loggable at level 3 (DEBUG).
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Wrote heap dump generation marker", null);
                }
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", "Unable to create trigger file trigger-heap-dump-generated", null);
            }
        }
    }
}
