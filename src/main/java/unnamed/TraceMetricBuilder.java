/*
 * Builder type for trace metrics, constructed around the default message instance it starts from.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TraceMetricBuilder extends GeneratedMessageLite.Builder {
    public TraceMetricBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
