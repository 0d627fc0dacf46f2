/*
 * Encodes a StorageMetricsData by writing its data value under a single field named
 * storageMetrics. That field's annotation map links StorageMetricType to an IntegerAnnotation of
 * 1.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsEncoder implements ReportEncoder {

    public static final FieldName storageMetricsField;
    public static final StorageMetricsEncoder instance = new StorageMetricsEncoder();

    @Override
    public final void encode(Object metricsData, Object objectContext) throws IOException {
        StorageMetricsData data = (StorageMetricsData) metricsData;
        ObjectEncoderContext ctx = (ObjectEncoderContext) objectContext;
        // The value is handed to ctx under the shared field description, so ctx performs the
        // actual encoding.
        ctx.add(storageMetricsField, data.data);
    }

    static {
        IntegerAnnotation tagAnnotation = new IntegerAnnotation(1);
        HashMap annotations = new HashMap<>();
        annotations.put(StorageMetricType.class, tagAnnotation);
        storageMetricsField = new FieldName(
                AnnotationMaps.buildAnnotations(annotations),
                "storageMetrics"
        );
    }
}
