package unnamed;

import android.view.animation.Interpolator;

public final class QuinticOutInterpolator implements Interpolator {
   public final byte kind;

   public QuinticOutInterpolator(byte kind) {
      this.kind = kind;
   }

   /**
    * Computes (t-1)^5 + 1: 0 maps to 0, 1 maps to 1, and 0.5 gives 1 - 1/32 = 0.96875. kind is not
    * used.
    */
   @Override
   public final float getInterpolation(float input) {
      float shifted = input - 1.0F;
      return shifted * shifted * shifted * shifted * shifted + 1.0F;
   }
}
