/*
 * Captures every argument of a Composables.Content call so the call can be replayed later as a
 * Function2. When invoked, it reads the stored fields and passes both flag words through
 * RecomposeScopeImplKt.updateChangedFlags. It then calls Content with the composer it was given
 * and returns Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final AlignmentSpec alignment;
    public final BorderSpec border;
    /**
     * These are the changed flags captured at the original call; invoke sets bit 0 before passing
     * them on.
     */
    public final int changedFlags;
    public final Callback contentPadding;
    /**
     * The default flags go through updateChangedFlags without the extra bit.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final ElevationSpec elevation;
    public final InteractionSource interactionSource;
    public final ColorSet colors;
    public final DrawPadding shape;
    public final Modifier modifier;


    /**
     * Each parameter is stored one to one: callback lands in contentPadding and drawPadding lands
     * in shape.
     */
    public ComposableInvoker(Modifier emitTarget, AlignmentSpec alignmentSpec, DrawPadding drawPadding, ColorSet colorSet, boolean z, BorderSpec borderSpec, ElevationSpec elevationSpec, InteractionSource interactionSource, Callback callback, int i, int i2) {
        this.modifier = emitTarget;
        this.alignment = alignmentSpec;
        this.shape = drawPadding;
        this.colors = colorSet;
        this.enabled = z;
        this.border = borderSpec;
        this.elevation = elevationSpec;
        this.interactionSource = interactionSource;
        this.contentPadding = callback;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The second argument is never read. A first argument that is not a Composer fails with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;

        int i = changedFlags;
        // Example: captured flags 6 become 7 before updateChangedFlags is applied.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        int updateDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(defaultFlags);

        Modifier emitTarget = modifier;
        AlignmentSpec alignmentSpec = alignment;
        DrawPadding drawPadding = shape;
        Callback callback = contentPadding;
        ColorSet colorSet = colors;
        boolean z = enabled;
        BorderSpec borderSpec = border;
        ElevationSpec elevationSpec = elevation;
        InteractionSource interactionSource = this.interactionSource;
        // Content receives the fields in constructor order, with the composer and the two updated
        // flag words appended.
        Composables.Content(emitTarget, alignmentSpec, drawPadding, colorSet, z, borderSpec, elevationSpec, interactionSource, callback, composer, updateChangedFlags, updateDefaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
