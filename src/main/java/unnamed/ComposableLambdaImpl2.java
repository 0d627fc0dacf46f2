/*
 * Adapts one of two content-rendering paths to a two-argument Kotlin function that takes a
 * GroupComposer and an Integer change mask. The constructor used fixes kind, and invoke branches
 * on it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaImpl2 implements Function2 {

    public final ViewContentState state;
    public final ComposeViewRoot scope;
    public final ContentLambda handler;
    public final byte kind;

    public ComposableLambdaImpl2(ComposeViewRoot airCtrlHandler, ViewContentState carCtrlHandler, ContentLambda handler) {
        kind = 0;
        this.scope = airCtrlHandler;
        this.state = carCtrlHandler;
        this.handler = handler;
    }

    /**
     * The extra int argument is ignored, and only the overload chosen matters, because it sets
     * kind to 1.
     */
    public ComposableLambdaImpl2(ViewContentState carCtrlHandler, ComposeViewRoot airCtrlHandler, ContentLambda handler, int ordinalType) {
        kind = 1;
        this.state = carCtrlHandler;
        this.scope = airCtrlHandler;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object param1Object1, Object param1Object2) {
        GroupComposer composer = (GroupComposer)param1Object1;
        Integer changed = (Integer)param1Object2;
        switch (kind) {
            // Kind 1 disregards the incoming mask and recomposes through state.compose with a
            // freshly computed ChangedFlags.update(1).
            default:
                state.compose(scope,handler, composer, ChangedFlags.update(1));
                return UnitValue.INSTANCE;
            case 0:
                break;
        }
        // With changed = 2, i is 0 and j is 0, so shouldExecute gets (0, false). With changed = 3,
        // i is 1 and j is 1, so it gets (1, true). A mask whose low two bits are not exactly 2
        // yields a nonzero i.
        int i = (changed & 0x3) - 2;
        int j = changed & 0x1;
        if (composer.shouldExecute(j, i != 0)) {
            // The startReplaceGroup and endReplaceGroup calls must stay paired around the render
            // call, so the composer's group structure stays balanced.
            composer.startReplaceGroup(866651995);
            ContentRenderer.renderContent(scope, state.layoutSpec, handler, composer, 0);
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
