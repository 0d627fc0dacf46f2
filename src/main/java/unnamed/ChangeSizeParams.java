/*
 * Immutable value describing an animated size change: an alignment, a function applied to the
 * size, and a finite animation spec. Clipping is fixed on and appears only in hashCode and
 * toString.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeSizeParams {

    public final Alignment alignment;

    public final Function1 size;

    public final FiniteAnimationSpec animationSpec;

    /**
     * No null checks are made, yet equals and hashCode call methods on alignment, animationSpec
     * and size, so all three must be non-null.
     */
    public ChangeSizeParams(Alignment alignment, Function1 size, FiniteAnimationSpec animationSpec) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // size is compared with Intrinsics.areEqual, while the other two fields use their own equals.
        return other instanceof ChangeSizeParams && alignment.equals(((ChangeSizeParams) other).alignment) && Intrinsics.areEqual(size, ((ChangeSizeParams) other).size) && animationSpec.equals(((ChangeSizeParams) other).animationSpec);
    }

    @Override
    public final int hashCode() {
        var result = alignment.hashCode();
        // Fields are folded in declaration order with multiplier 31, using the same fields that
        // equals compares, so equal instances hash alike.
        result = 31 * result + size.hashCode();
        result = 31 * result + animationSpec.hashCode();
        // 1231 is the hash of clip=true
        result = 31 * result + 1231;
        return result;
    }

    @Override
    public final String toString() {
        return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=true)";
    }
}
