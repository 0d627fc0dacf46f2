/*
 * Encoder that writes a rollout's id and variant id into an object encoder context under the keys
 * rolloutId and variantId. It holds no state, so the single INSTANCE is shared.
 */
package unnamed;

import java.io.IOException;

public final class RolloutEncoder implements ReportEncoder {

    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    public static final FieldName ROLLOUT_ID_KEY = FieldName.of("rolloutId");
    public static final FieldName VARIANT_ID_KEY = FieldName.of("variantId");

    @Override
    public final void encode(Object e, Object objectEncoderContext) throws IOException {
        // Both arguments are cast directly, so the value must be a RolloutInfoValue and the
        // context an ObjectEncoderContext.
        RolloutInfo rollout = (RolloutInfo) e;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        String rolloutId = ((RolloutInfoValue) rollout).rolloutId;
        context.add(ROLLOUT_ID_KEY, rolloutId);
        String variantId = ((RolloutInfoValue) rollout).variantId;
        context.add(VARIANT_ID_KEY, variantId);
    }
}
