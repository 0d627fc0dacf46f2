/*
 * Invokes a composable content callback in one of two ways, chosen by the kind byte fixed at
 * construction, with the composer and an int of flags as its two arguments. In both branches the
 * composer decides from the flags whether to compose, and skips the group otherwise. Kind 0 reads
 * the typography local's default style and wraps element and body in a ContentLambda, then passes
 * it to SegmentTable; every other kind passes element as a style directly to ColorStyleProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    public final byte kind;
    public final long timestamp;
    /**
     * Its runtime type depends on kind: the kind-0 branch casts it to ContentSource, every other
     * kind casts it to TextStyleValue.
     */
    public final Object element;
    public final ComposableContent body;

    public ActionLambda(long timestamp, Object element, ComposableContent body, byte b) {
        this.kind = b;
        this.timestamp = timestamp;
        this.element = element;
        this.body = body;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        final byte TRUE = 1;
        final byte ZERO = 0;
        final UnitResult UNIT = UnitResult.INSTANCE;

        UiComposer composer;
        int flags;

        if (kind != ZERO) {
            // Any kind other than 0
            composer = (UiComposer) firstArg;
            flags = ((Number) secondArg).intValue();
            // The low bit goes to shouldCompose as an int, together with whether the low two bits
            // differ from 2; e.g. flags 3 gives (1, true) and flags 2 gives (0, false).
            if (composer.shouldCompose(flags & TRUE, (flags & 3) != 2)) {
                TextStyleValue local = (TextStyleValue) element;

                ColorStyleProvider.provide(timestamp, local, body, composer, ZERO);
            } else {
                composer.skipGroup();
            }
        } else {
            // Case: kind == 0
            composer = (UiComposer) firstArg;
            flags = ((Number) secondArg).intValue();

            if (composer.shouldCompose(flags & TRUE, (flags & 3) != 2)) {
                // The style comes from the composer's typography local, not from element, which
                // this branch uses only as the content source.
                TextStyleValue style = ((StyleSet) composer.readLocal(StyleLocals.typography)).defaultStyle;

                // Wrap the content in a composable lambda
                ContentLambda wrapper = new ContentLambda((ContentSource) element, body, ZERO);
                ComposableContent wrapperContent = ComposableLambdas.create(417635459, wrapper, composer);

                SegmentTable.provide(timestamp,
                        style,
                        wrapperContent,
                        composer,
                        384);
            } else {
                composer.skipGroup();
            }
        }

        return UNIT;
    }
}
