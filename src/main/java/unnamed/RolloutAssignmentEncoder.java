/*
 * Writes a rollout assignment into a DataEncoderContext as four named fields: the rollout variant,
 * the parameter key and the parameter value as objects, and the template version as an int. The
 * field names are built once in the static initializer and shared through INSTANCE. The value must
 * be a RolloutAssignmentData; any other type fails with a ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ReportEncoder {
    public static final FieldName PARAMETER_KEY;
    public static final FieldName PARAMETER_VALUE;
    public static final FieldName ROLLOUT_VARIANT_KEY;
    public static final FieldName TEMPLATE_VERSION;
    public static final RolloutAssignmentEncoder INSTANCE;

    static {
        RolloutAssignmentEncoder encoder = new RolloutAssignmentEncoder();
        INSTANCE = encoder;
        ROLLOUT_VARIANT_KEY = FieldName.of("rolloutVariant");
        PARAMETER_KEY = FieldName.of("parameterKey");
        PARAMETER_VALUE = FieldName.of("parameterValue");
        TEMPLATE_VERSION = FieldName.of("templateVersion");
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        RolloutAssignment rollout = (RolloutAssignment) value;
        DataEncoderContext context = (DataEncoderContext) encoder;
        context.add(ROLLOUT_VARIANT_KEY, ((RolloutAssignmentData)rollout).rolloutVariant);
        context.add(PARAMETER_KEY, ((RolloutAssignmentData)rollout).parameterKey);
        context.add(PARAMETER_VALUE, ((RolloutAssignmentData)rollout).parameterValue);
        // The template version is written as an int, unlike the three fields above.
        context.addInt(TEMPLATE_VERSION, ((RolloutAssignmentData)rollout).templateVersion);
    }
}
