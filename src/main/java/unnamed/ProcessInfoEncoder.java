/*
 * Serializes a process record by writing its name, pid, importance and default-process flag into
 * an object encoder context under four fixed field names. One shared INSTANCE serves all calls.
 */
package unnamed;

import java.io.IOException;

public final class ProcessInfoEncoder implements ReportEncoder {
    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final FieldName PROCESS_NAME = FieldName.of("processName");
    public static final FieldName PID = FieldName.of("pid");
    public static final FieldName IMPORTANCE = FieldName.of("importance");
    public static final FieldName DEFAULT_PROCESS = FieldName.of("defaultProcess");

    @Override
    public final void encode(Object obj, Object encoderContext) throws IOException {
        // Both arguments are cast without checks, so any other types raise ClassCastException.
        ProcessInfo processInfo = (ProcessInfo) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
        context.add(PROCESS_NAME, ((ProcessDetails) processInfo).processName);
        context.add(PID, ((ProcessDetails) processInfo).pid);
        context.add(IMPORTANCE, ((ProcessDetails) processInfo).importance);
        context.add(DEFAULT_PROCESS, ((ProcessDetails) processInfo).defaultProcess);
    }
}
