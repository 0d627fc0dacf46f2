/*
 * Captures every argument of one SliderRenderer.draw call in final fields and replays them each
 * time it is invoked as a two-argument function with a Composer and a changed-flags Integer. The
 * composer comes from the call, while the flags passed on are always updateChangedFlags(1), not
 * the incoming value.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DrawCallback2 implements Function2 {
    public final Modifier drawScope;
    public final zc2 density;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final long indicatorColor;
    public final ComposableLambda indicatorShape;
    public final l37 startOffset;
    public final l37 endOffset;
    public final Function0 dragState;
    public final ComposableLambda startPadding;
    public final ComposableLambda endPadding;
    public final float strokeWidth;

    public DrawCallback2(Modifier drawScope, zc2 density, long backgroundColor, long contentColor, long borderColor, long indicatorColor, ComposableLambda indicatorShape, l37 startOffset, l37 endOffset, Function0 dragState, ComposableLambda startPadding, ComposableLambda endPadding, float strokeWidth, int i) {
        this.drawScope = drawScope;
        this.density = density;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.indicatorColor = indicatorColor;
        this.indicatorShape = indicatorShape;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.dragState = dragState;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.strokeWidth = strokeWidth;
    }

    @Override // unnamed.BiInvocable
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Flags are recomputed from the constant 1 on every invocation rather than taken from
        // changedArg.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are passed in constructor order, followed by the composer and flags, so
        // reordering fields here or in the constructor changes what draw receives.
        SliderRenderer.draw(this.drawScope, this.density, this.backgroundColor, this.contentColor, this.borderColor, this.indicatorColor, this.indicatorShape, this.startOffset, this.endOffset, this.dragState, this.startPadding, this.endPadding, this.strokeWidth, composer, i);
        return Unit.INSTANCE;
    }
}
