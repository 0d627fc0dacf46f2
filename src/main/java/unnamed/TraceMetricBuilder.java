package unnamed;

public final class TraceMetricBuilder extends GeneratedMessageLiteBuilder {
    public TraceMetricBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
