package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

/**
 * Function3 that takes a subtitle lambda, a composer and change flags. It renders screen content
 * through ComposeHelper using the captured label, theme, shape and content slots, or skips the
 * group when nothing needs to run. The trailing block it passes is built from a
 * ScreenContentLambda that shares enabled, interactionSource, shape and scope.
 */
public final class ScreenContent implements Function3
{
    public final boolean              enabled;
    public final Listener             scope;
    public final        ShapeSpec            shape;
    public final   EmptyShapeGuard         theme;
    public final           String              label;
    public final        InteractionState interactionSource;
    public final Flow trailingContent;
    public final Flow leadingContent;

    public ScreenContent(String label, boolean enabled, EmptyShapeGuard theme, InteractionState interactionSource, Flow leadingContent, Flow trailingContent, ShapeSpec shape, Listener scope) {
        this.label             = label;
        this.enabled           = enabled;
        this.theme             = theme;
        this.interactionSource = interactionSource;
        this.leadingContent    = leadingContent;
        this.trailingContent   = trailingContent;
        this.shape             = shape;
        this.scope             = scope;
    }

    @Override
    public final Object invoke(Object value, Object composerArg, Object changedArg) {
        Function2 subtitle = (Function2) value;
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();

        // When bits 1 and 2 are both clear, the subtitle's state is unknown, so it is set from the
        // composer: 4 if the subtitle changed, otherwise 2.
        if ((changed & 6) == 0) changed |= composer.hasChanged(subtitle) ? 4 : 2;
        // Masking with 19 keeps bits 0, 1 and 4. The value 18 (bits 1 and 4 set, bit 0 clear) is
        // the only one passed to shouldRun as false.
        if (composer.shouldRun(changed & 1, (changed & 19) != 18))
        {
            ComposeHelper helper = ComposeHelper.INSTANCE;

            // The last argument shifts the subtitle's flag bits up by three and masks them with
            // 112. So changed 4 becomes 32 and changed 2 becomes 16.
            helper.renderScreenContent(
                    this.label,
                    subtitle,
                    enabled,
                    theme,
                    interactionSource,
                    leadingContent,
                    trailingContent,
                    shape,
                    null,
                    ComposableLambdas.createBlock(-656940872, new ScreenContentLambda(enabled, interactionSource, shape, scope), composer),
                    composer,
                    changed << 3 & 112
            );
        } else composer.skipGroup();
        return UnitValue.INSTANCE;
    }
}
