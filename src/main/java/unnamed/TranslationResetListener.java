/*
 * When an animation ends, sets the host view's X translation to zero, then calls applyTranslation
 * with 0, the stored offset and animateIn.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationResetListener extends AnimatorListenerAdapter {
   public final SlidingViewController host;
   public final boolean animateIn;
   public final int offset;

   public TranslationResetListener(SlidingViewController host, boolean animateIn, int offset) {
      super();
      this.host = host;
      this.animateIn = animateIn;
      this.offset = offset;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      SlidingViewController controller = this.host;
      // The view is reset before applyTranslation runs, so applyTranslation starts from zero
      // translation.
      controller.view.setTranslationX(0.0F);
      controller.applyTranslation(0.0F, this.offset, this.animateIn);
   }
}
