/*
 * Holds every argument of one composable call so the call can be replayed later. invoke takes the
 * composer as its first argument, derives fresh change flags and calls ComposeCalls.compose with
 * the stored values. The second argument is ignored, and the result is always Unit.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
  
  public final boolean enabled;
  
  public final Modifier emitTarget;
  public final Function0 action;
  
  public final boolean animated;
  
  public final Flow primaryFlow;
  
  public final ScaleSpec scaleSpec;
  
  public final Flow secondaryFlow;
  
  public final Listener listener;
  
  public final StyleSpec style;
  
  public final LayoutSpec layout;
  
  public final ShapeSpec shape;
  
  public final float spacing;
  
  public final DrawPadding padding;
  
  /**
   * Change flags from the original call; invoke derives new flags from this value and never passes
   * it on directly.
   */
  public final int flags;
  
  /**
   * Companion change mask; unlike flags, it gets no extra bit before it is recomputed.
   */
  public final int mask;

  public ComposeLambda(boolean enabled,
                       Modifier emitTarget,
                       Function0 action,
                       boolean animated,
                       Flow primaryFlow,
                       ScaleSpec scaleSpec,
                       Flow secondaryFlow,
                       Listener listener,
                       StyleSpec style,
                       LayoutSpec layout,
                       ShapeSpec shape,
                       float spacing,
                       DrawPadding padding,
                       int flags,
                       int mask) {
    this.enabled = enabled;
    this.emitTarget = emitTarget;
    this.action = action;
    this.animated = animated;
    this.primaryFlow = primaryFlow;
    this.scaleSpec = scaleSpec;
    this.secondaryFlow = secondaryFlow;
    this.listener = listener;
    this.style = style;
    this.layout = layout;
    this.shape = shape;
    this.spacing = spacing;
    this.padding = padding;
    this.flags = flags;
    this.mask = mask;
  }

  @Override
  public Object invoke(Object first, Object second) {
    // The first argument must be a Composer; any other type throws ClassCastException here.
    Composer composer = (Composer) first;
    // Bit 0 is set on the flags only, not on the mask, before both pass through
    // updateChangedFlags.
    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    int updatedMask = RecomposeScopeImplKt.updateChangedFlags(mask);
    ComposeCalls.compose(enabled,
        emitTarget,
        action,
        animated,
        primaryFlow,
        scaleSpec,
        secondaryFlow,
        listener,
        style,
        layout,
        shape,
        spacing,
        padding, composer, updatedFlags, updatedMask);
    return Unit.INSTANCE;
  }
}
